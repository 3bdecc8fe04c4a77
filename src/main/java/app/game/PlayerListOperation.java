/*
 * Builds list transforms keyed by one name, usable as the l_2 argument that GameViewModel's
 * applyPlayerTransform and updateVisiblePlayers call f on.
 */
package app.game;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import h1.g_2;

import model.PlayerEntry;

import r1.l_2;

import s1.f_2;

// Mode 0 appends an entry with the given name; any other mode removes the entries with that name.
public final class PlayerListOperation implements l_2 {
    public final int mode;
    public final String name;

    public PlayerListOperation(String str, int i) {
        this.mode = i;
        this.name = str;
    }

    @Override
    public final Object f(Object obj) {
        int i = this.mode;
        List list = (List) obj;
        switch (i) {
            case 0:
                f_2.e("players", list);
                return g_2.x0(list, new PlayerEntry(this.name, 5));
            default:
                f_2.e("players", list);
                // Removal builds a fresh list and leaves the input untouched. It drops every entry
                // whose name matches, not only the first, and with no match the result holds the
                // same entries in the same order.
                ArrayList arrayList = new ArrayList();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (!f_2.a(((PlayerEntry) next).name, this.name)) {
                        arrayList.add(next);
                    }
                }
                return arrayList;
        }
    }
}
