/*
 * Handles clicks on player rows for both adapters, with kind choosing the action. Kind 0 flips the
 * player's revealRole, kind 1 flips isAlive and then passes the player to the adapter's
 * ItemHandler, and kind 2 passes the player to the HeaderAdapter's PickHandler. Each kind then
 * reads the row's current adapter position and passes it, with a count of 1, to the adapter's a.c.
 */
package app.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import handlers.ItemHandler;

import model.Player;

import n0.G_2;
import n0.N_2;
import n0.l0_2;

public final class ItemClickListener implements View.OnClickListener {
    // 0: toggle role visibility, 1: toggle selection, 2: pick the item
    public final int kind;
    /**
     * Typed broadly so that one class can serve both adapters; onClick casts it back by kind, so
     * kinds 0 and 1 need a CardAdapter and kind 2 needs a HeaderAdapter.
     */
    public final G_2 owner;
    public final Player item;
    public final l0_2 holder;

    public ItemClickListener(HeaderAdapter owner, Player item, HeaderHolder holder) {
        this.kind = 2;
        this.owner = owner;
        this.item = item;
        this.holder = holder;
    }

    /**
     * Only 0 and 1 work here, because any other kind reaches the default branch, where the
     * HeaderAdapter cast fails for a CardAdapter owner.
     */
    public ItemClickListener(Player item, CardAdapter owner, CardViewHolder holder, int kind) {
        this.kind = kind;
        this.item = item;
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final void onClick(View p0) {
        switch (this.kind) {
            case 0: {
                N_2 adapter = (CardAdapter) this.owner;
                CardViewHolder holder = (CardViewHolder) this.holder;
                Player item = this.item;
                // The shared Player object is changed in place, so the next bind reads the new
                // value.
                item.revealRole = !item.revealRole;
                RecyclerView recyclerView = holder.r;
                // The position is read when the click happens, not when the row is bound; it is -1
                // when holder.r is null, and getChildAdapterPosition also returns -1 when it
                // cannot place the view.
                int positionInParent = recyclerView == null ? -1 : recyclerView.getChildAdapterPosition(holder.itemView);
                adapter.a.c(positionInParent, 1);
                return;
            }
            case 1: {
                CardAdapter adapter = (CardAdapter) this.owner;
                CardViewHolder holder = (CardViewHolder) this.holder;
                Player item = this.item;
                // The flag flip and the position report happen before the handler call, so the
                // handler sees the new isAlive value.
                item.isAlive = !item.isAlive;
                RecyclerView recyclerView2 = holder.r;
                int positionInParent2 = recyclerView2 == null ? -1 : recyclerView2.getChildAdapterPosition(holder.itemView);
                adapter.a.c(positionInParent2, 1);
                ((ItemHandler) adapter.presenter).handle(item);
                return;
            }
            default: {
                HeaderAdapter adapter = (HeaderAdapter) this.owner;
                HeaderHolder holder = (HeaderHolder) this.holder;
                Player item = this.item;
                // Here the pick is reported first and the position afterwards.
                adapter.presenter.onPick(item);
                RecyclerView recyclerView3 = holder.r;
                int positionInParent3 = recyclerView3 == null ? -1 : recyclerView3.getChildAdapterPosition(holder.itemView);
                adapter.a.c(positionInParent3, 1);
                return;
            }
        }
    }
}
