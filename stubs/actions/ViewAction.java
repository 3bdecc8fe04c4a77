package actions;

import android.view.View;

/** Stand-in for an action performed on a view, which tells whether it was handled. */
public interface ViewAction {
    boolean onClick(View view);
}
