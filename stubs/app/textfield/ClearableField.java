package app.textfield;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/** Stand-in for a text field's clear-text end icon. */
public final class ClearableField {
    public final TextInputLayout layout;
    public final EditText editText;

    public ClearableField(TextInputLayout layout) {
        this.layout = layout;
        this.editText = layout.getEditText();
    }

    public void refreshState() {
        layout.refreshEndIconDrawableState();
    }
}
