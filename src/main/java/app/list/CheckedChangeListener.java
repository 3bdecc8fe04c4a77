/*
 * Passes each checkbox change, with the entry captured at bind time and the new state boxed, to
 * the adapter's context cast to EntryCheckHandler; that cast succeeds only for an adapter built in
 * checkbox mode.
 */
package app.list;

import android.widget.CompoundButton;

import handlers.EntryCheckHandler;

import model.PlayerEntry;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final CardAdapter adapter;
    public final PlayerEntry item;

    public CheckedChangeListener(CardAdapter adapter, PlayerEntry item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean value) {
        ((EntryCheckHandler) this.adapter.context).onChecked(this.item, Boolean.valueOf(value));
    }
}
