/*
 * Holds one checkbox row: its binding, whose root CardView is the item view, and the adapter that
 * its listeners use.
 */
package app.list;

import androidx.cardview.widget.CardView;

import entries.EntryBinding;

import n0.l0_2;

public final class CheckHolder extends l0_2 {
    public final CardAdapter adapter;
    public final EntryBinding binding;

    public CheckHolder(CardAdapter adapter, EntryBinding binding) {
        super((CardView) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
