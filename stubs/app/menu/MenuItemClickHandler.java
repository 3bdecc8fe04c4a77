package app.menu;

import androidx.appcompat.widget.Toolbar;

/** Stand-in for the toolbar's menu item click listener. */
public interface MenuItemClickHandler extends Toolbar.OnMenuItemClickListener {
}
