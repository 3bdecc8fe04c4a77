/*
 * When the row's action button is clicked, sends the PlayerEntry captured at bind time to the
 * adapter's presenter, cast to ItemHandler.
 */
package app.list;

import android.view.View;

import handlers.ItemHandler;

import model.PlayerEntry;

public final class ItemActionListener implements View.OnClickListener {
    public final CardAdapter adapter;
    public final PlayerEntry item;

    public ItemActionListener(CardAdapter adapter, PlayerEntry item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        ((ItemHandler) this.adapter.presenter).handle(this.item);
    }
}
