/*
 * Holds the views of the player count dialog as final fields, so the dialog and its observers
 * reach each one without looking it up again. DialogCallback casts the dialog's binding to this
 * class and writes the citizen count, the mafia count and the dealt roles into citizenText,
 * mafiaText and rolesText.
 */
package app.binding;

import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.github.evlerex.mafia.view.counterview.CounterView;

/** Views of the count dialog. */
public final class PlayerCountBinding {
    public final CardView root;
    public final TextView countText;
    public final TextView citizenText;
    public final CardView independentCard;
    public final TextView independentNames;
    public final TextView independentText;
    public final CounterView counter;
    public final TextView mafiaText;
    public final Button confirmButton;
    public final TextView rolesText;

    /**
     * Each view is stored exactly as given, and nothing here checks for null, so the caller must
     * pass every view.
     */
    public PlayerCountBinding(CardView root, TextView countText, TextView citizenText, CardView independentCard,
            TextView independentNames, TextView independentText, CounterView counter, TextView mafiaText,
            Button confirmButton, TextView rolesText) {
        this.root = root;
        this.countText = countText;
        this.citizenText = citizenText;
        this.independentCard = independentCard;
        this.independentNames = independentNames;
        this.independentText = independentText;
        this.counter = counter;
        this.mafiaText = mafiaText;
        this.confirmButton = confirmButton;
        this.rolesText = rolesText;
    }
}
