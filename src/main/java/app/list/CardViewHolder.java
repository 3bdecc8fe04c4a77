/*
 * Holds one player card row: its binding, whose root CardView is the item view, and the adapter
 * that its listeners use.
 */
package app.list;

import androidx.cardview.widget.CardView;

import cards.PlayerCardBinding;

import n0.l0_2;

public final class CardViewHolder extends l0_2 {
    public final CardAdapter adapter;
    public final PlayerCardBinding binding;

    public CardViewHolder(CardAdapter adapter, PlayerCardBinding binding) {
        super((CardView) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
