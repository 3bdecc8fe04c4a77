package app.textfield;

import android.view.View;

/** Stand-in for a text field's custom end icon, which forwards its click. */
public final class ActionField {
    public final View.OnClickListener listener;
    public final View view;

    public ActionField(View view, View.OnClickListener listener) {
        this.view = view;
        this.listener = listener;
    }

    public void handleClick() {
        listener.onClick(view);
    }
}
