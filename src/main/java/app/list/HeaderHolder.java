/*
 * Holds one picker row: its binding, whose root CardView is the item view, and the HeaderAdapter
 * from which its click listener reads the PickHandler.
 */
package app.list;

import androidx.cardview.widget.CardView;

import n0.l0_2;

import pickers.PickerItemBinding;

public final class HeaderHolder extends l0_2 {
    public final HeaderAdapter adapter;
    public final PickerItemBinding binding;

    public HeaderHolder(HeaderAdapter adapter, PickerItemBinding binding) {
        super((CardView) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
