/*
 * Shows players as name cards that can be picked. d inflates a row and checks that its required
 * views exist, and c sets the name and a click listener. On a click the listener passes the player
 * to the PickHandler and reports the row's position. The diff callback uses type 2, which compares
 * items as Player.
 */
package app.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import handlers.PickHandler;

import model.Player;

import n0.G_2;
import n0.l0_2;

import pickers.PickerItemBinding;

import com.github.evlerex.mafia.R;

public final class HeaderAdapter extends G_2 {
    public final PickHandler presenter;

    public HeaderAdapter(PickHandler presenter) {
        super(new CardItemCallback(2));
        this.presenter = presenter;
    }

    /**
     * The item at each position must be a Player, or the cast throws.
     */
    @Override
    public final void c(l0_2 holder, int position) {
        HeaderHolder viewHolder = (HeaderHolder) holder;
        Object value = c.f.get(position);
        Player player = (Player) value;
        PickerItemBinding binding = viewHolder.binding;
        ((TextView) binding.nameText).setText(player.name);
        ((CardView) binding.card).setOnClickListener(new ItemClickListener(viewHolder.adapter, player, viewHolder));
    }

    @Override
    public final l0_2 d(ViewGroup view) {
        View inflate = LayoutInflater.from(view.getContext()).inflate(2131427389, (ViewGroup) view, false);
        // i holds the view being checked, so the exception names the first missing one; the
        // constraint layout is only checked for presence.
        int i = R.id.constraintLayout;
        if (((ConstraintLayout) i0.g_2.h(inflate, R.id.constraintLayout)) != null) {
            i = R.id.card_item_name;
            TextView name = (TextView) i0.g_2.h(inflate, R.id.card_item_name);
            if (name != null) {
                // The root CardView is passed as both the first and the third binding argument.
                CardView cardView = (CardView) inflate;
                return new HeaderHolder(this, new PickerItemBinding(cardView, name, cardView, 10));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
