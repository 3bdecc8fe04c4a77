package pickers;

import android.widget.TextView;

import androidx.cardview.widget.CardView;

/** Views of a name in the reveal grid; the last argument is the generated binding's default mask. */
public final class PickerItemBinding {
    public final CardView root;
    public final TextView nameText;
    public final CardView card;

    /**
     * Holds the views as given; root and card are separate references.
     */
    public PickerItemBinding(CardView root, TextView nameText, CardView card, int mask) {
        this.root = root;
        this.nameText = nameText;
        this.card = card;
    }
}
