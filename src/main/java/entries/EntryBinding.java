/*
 * Holds the views of one saved player's row on the main screen: the root card, a check box, the
 * name text and an action button.
 */
package entries;

import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/** Views of a saved player's row on the main screen. */
public final class EntryBinding {
    public final CardView root;
    public final CheckBox checkBox;
    public final TextView nameText;
    public final ImageButton actionButton;

    public EntryBinding(CardView root, CheckBox checkBox, TextView nameText, ImageButton actionButton) {
        this.root = root;
        this.checkBox = checkBox;
        this.nameText = nameText;
        this.actionButton = actionButton;
    }
}
