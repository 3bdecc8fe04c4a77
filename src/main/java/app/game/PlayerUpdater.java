/*
 * Turns one Player into a list transform whose f takes the current list and returns a new list, so
 * it can be passed where GameViewModel calls function1.f.
 */
package app.game;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import h1.g_2;
import h1.i_2;

import model.Player;

import r1.l_2;

import s1.f_2;

// Mode 0 replaces the player with the same name; any other mode appends the player.
public final class PlayerUpdater implements l_2 {
    public final int mode;
    public final Player player;

    public PlayerUpdater(Player player, int i) {
        this.mode = i;
        this.player = player;
    }

    @Override
    public final Object f(Object obj) {
        int i = this.mode;
        List list = (List) obj;
        switch (i) {
            case 0:
                f_2.e("currentList", list);
                // Every element whose name equals this.player.name is swapped for this.player,
                // including duplicates. Size and order are kept, and with no match the new list
                // holds the same elements as the input.
                ArrayList arrayList = new ArrayList(i_2.m0(list, 10));
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (f_2.a(((Player) next).name, this.player.name)) {
                        next = this.player;
                    }
                    arrayList.add(next);
                }
                return arrayList;
            default:
                f_2.e("currentList", list);
                return g_2.x0(list, this.player);
        }
    }
}
