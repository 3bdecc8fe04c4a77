/*
 * Compares list items for the adapters by the type number they pass in. Type 1 treats items as
 * PlayerEntry, while type 0 and every other value, including the 2 that HeaderAdapter uses, treat
 * them as Player.
 */
package app.list;

import model.Player;
import model.PlayerEntry;

import s1.f_2;

public final class CardItemCallback extends n0.b_2 {
    public final int type;

    public CardItemCallback(int type) {
        this.type = type;
    }

    /**
     * a uses full equals, so a change to any field counts as a difference.
     */
    @Override
    public final boolean a(Object oldItem, Object newItem) {
        switch (this.type) {
            case 0:
                return ((Player) oldItem).equals((Player) newItem);
            case 1:
                return ((PlayerEntry) oldItem).equals((PlayerEntry) newItem);
            default:
                return ((Player) oldItem).equals((Player) newItem);
        }
    }

    /**
     * b compares only the ids through f_2.a, so an item that keeps its id but has changed fields
     * passes b and fails a.
     */
    @Override
    public final boolean b(Object oldItem, Object newItem) {
        switch (this.type) {
            case 0: {
                Player oj = (Player) oldItem;
                Player nj = (Player) newItem;
                return f_2.a(oj.id, nj.id);
            }
            case 1: {
                PlayerEntry oj = (PlayerEntry) oldItem;
                PlayerEntry nj = (PlayerEntry) newItem;
                return f_2.a(oj.id, nj.id);
            }
            default: {
                Player oj = (Player) oldItem;
                Player nj = (Player) newItem;
                return f_2.a(oj.id, nj.id);
            }
        }
    }
}
