/*
 * Holds the root card and the ok and cancel buttons of a confirm dialog, for the code that wires
 * the dialog's actions.
 */
package app.common;

import android.widget.Button;

import androidx.cardview.widget.CardView;

/** Views of the confirm dialog. */
public final class ConfirmDialogBinding {
    public final CardView root;
    public final Button okButton;
    public final Button cancelButton;

    public ConfirmDialogBinding(CardView root, Button okButton, Button cancelButton) {
        this.root = root;
        this.okButton = okButton;
        this.cancelButton = cancelButton;
    }
}
