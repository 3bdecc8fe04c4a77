/*
 * Holds the views of one player card on the narrator's board: the outer root, the name and state
 * texts, the action button and an inner card view.
 */
package cards;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/** Views of a narrator's player card. */
public final class PlayerCardBinding {
    public final CardView root;
    public final TextView nameText;
    public final ImageButton actionButton;
    public final TextView stateText;
    public final CardView card;

    public PlayerCardBinding(CardView root, TextView nameText, ImageButton actionButton, TextView stateText, CardView card) {
        this.root = root;
        this.nameText = nameText;
        this.actionButton = actionButton;
        this.stateText = stateText;
        this.card = card;
    }
}
