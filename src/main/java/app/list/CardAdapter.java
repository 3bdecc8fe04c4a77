/*
 * Shows a list of players in one of two modes fixed by the constructor. Mode 0 shows Player cards
 * with a name, role text and a color set by whether the player is alive; any other mode shows
 * PlayerEntry rows with a checkbox and an action button. The d override inflates the row layout
 * and wraps it in that mode's holder, and c fills the holder for an item. Each bind creates new
 * listeners that carry the adapter, so they can reach its context and presenter.
 */
package app.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import cards.PlayerCardBinding;

import entries.EntryBinding;

import handlers.EntryCheckHandler;
import handlers.ItemHandler;

import model.Player;
import model.PlayerEntry;

import n0.G_2;
import n0.l0_2;

import r1.l_2;

import app.uuid.HexEncoder;

import com.github.evlerex.mafia.R;

public final class CardAdapter extends G_2 {
    // 0: player cards, 1: player entries with a checkbox
    public final int viewType;
    /**
     * Holds a Context in mode 0 and an EntryCheckHandler in mode 1, and readers cast it back by
     * mode, so a cast meant for the other mode throws ClassCastException.
     */
    public final Object context;
    /**
     * Both constructors set this from an ItemHandler, and the listeners cast it back to
     * ItemHandler before calling handle.
     */
    public final l_2 presenter;

    /**
     * The diff callback is built with the same mode number, so in checkbox mode it casts items to
     * PlayerEntry.
     */
    public CardAdapter(EntryCheckHandler context, ItemHandler presenter) {
        super(new CardItemCallback(1));
        this.viewType = 1;
        this.context = context;
        this.presenter = presenter;
    }

    public CardAdapter(Context context, ItemHandler presenter) {
        super(new CardItemCallback(0));
        this.viewType = 0;
        this.context = context;
        this.presenter = presenter;
    }

    /**
     * The holder must be the class that d creates for this mode, and the item must be a Player in
     * mode 0 and a PlayerEntry in any other mode; otherwise the casts throw.
     */
    @Override
    public final void c(l0_2 holder, int position) {
        switch (this.viewType) {
            case 0: {
                CardViewHolder viewHolder = (CardViewHolder) holder;
                Object value = c.f.get(position);
                Player player = (Player) value;
                PlayerCardBinding binding = viewHolder.binding;
                CardAdapter adapter = viewHolder.adapter;
                ((TextView) binding.nameText).setText(player.name);
                TextView subTitle = (TextView) binding.stateText;
                Context context = (Context) adapter.context;
                subTitle.setText(context.getString(player.role.textRes));
                CardView card = (CardView) binding.card;
                // Alive and dead players get different card background colors, each looked up from
                // a color resource through HexEncoder.getColor.
                if (player.isAlive) {
                    card.setCardBackgroundColor(HexEncoder.getColor(context, 2131034235));
                } else {
                    card.setCardBackgroundColor(HexEncoder.getColor(context, 2131034159));
                }
                // A click on the card uses listener kind 0, which flips revealRole; the action
                // button uses kind 1, which flips isAlive and then notifies the presenter.
                card.setOnClickListener(new ItemClickListener(player, adapter, viewHolder, 0));
                // 0 and 8 are View.VISIBLE and View.GONE, so the role line takes up no space until
                // revealRole is set.
                subTitle.setVisibility(player.revealRole ? 0 : 8);
                ((ImageButton) binding.actionButton).setOnClickListener(new ItemClickListener(player, adapter, viewHolder, 1));
                return;
            }
            default: {
                CheckHolder viewHolder2 = (CheckHolder) holder;
                Object value2 = c.f.get(position);
                PlayerEntry player2 = (PlayerEntry) value2;
                EntryBinding binding2 = viewHolder2.binding;
                // The old check listener is removed before setChecked, so restoring the state of a
                // recycled row does not send it to the previous entry's listener; a new listener
                // for this entry is attached afterwards.
                CardAdapter adapter2 = viewHolder2.adapter;
                ((TextView) binding2.nameText).setText(player2.name);
                ((CheckBox) binding2.checkBox).setOnCheckedChangeListener(null);
                ((CheckBox) binding2.checkBox).setChecked(player2.selected);
                ((CheckBox) binding2.checkBox).setOnCheckedChangeListener(new CheckedChangeListener(adapter2, player2));
                ((ImageButton) binding2.actionButton).setOnClickListener(new ItemActionListener(adapter2, player2));
            }
        }
    }

    /**
     * Inflates with the parent only for layout parameters (attachToRoot false), then looks up each
     * required child and throws if one is missing.
     */
    @Override
    public final l0_2 d(ViewGroup view) {
        switch (this.viewType) {
            case 0: {
                View inflate = LayoutInflater.from(view.getContext()).inflate(2131427387, (ViewGroup) view, false);
                // i holds the id being checked, so the exception names the first missing view; the
                // icon is only checked for presence and is not kept.
                int i = R.id.card_item_icon;
                if (((ImageView) i0.g_2.h(inflate, R.id.card_item_icon)) != null) {
                    i = R.id.card_item_name;
                    TextView name = (TextView) i0.g_2.h(inflate, R.id.card_item_name);
                    if (name != null) {
                        i = R.id.card_item_score;
                        ImageButton score = (ImageButton) i0.g_2.h(inflate, R.id.card_item_score);
                        if (score != null) {
                            i = R.id.card_item_status_select;
                            TextView statusSelect = (TextView) i0.g_2.h(inflate, R.id.card_item_status_select);
                            if (statusSelect != null) {
                                CardView view2 = (CardView) inflate;
                                return new CardViewHolder(this, new PlayerCardBinding(view2, name, score, statusSelect, view2));
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            }
            default: {
                View findViewById = LayoutInflater.from(view.getContext()).inflate(2131427388, (ViewGroup) view, false);
                // i2 changes from the checkbox id only when a later lookup fails, so the message
                // names the view that is actually missing.
                int i2 = R.id.cb_exclude;
                CheckBox checkBox = (CheckBox) i0.g_2.h(findViewById, R.id.cb_exclude);
                if (checkBox != null) {
                    CardView cardView = (CardView) findViewById;
                    TextView name2 = (TextView) i0.g_2.h(findViewById, R.id.card_item_name);
                    if (name2 != null) {
                        ImageButton imageButton = (ImageButton) i0.g_2.h(findViewById, R.id.imageButton);
                        if (imageButton != null) {
                            return new CheckHolder(this, new EntryBinding(cardView, checkBox, name2, imageButton));
                        }
                        i2 = R.id.imageButton;
                    } else {
                        i2 = R.id.card_item_name;
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(findViewById.getResources().getResourceName(i2)));
            }
        }
    }
}
