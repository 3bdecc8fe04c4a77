/*
 * Holds a game setup as LiveData and plain lists and turns it into a role deck.
 * updateVisiblePlayers rewrites currentList and rebuilds selectedPlayers from its selected
 * entries. assignRoles combines that selection's size, the requested mafia count and the roles in
 * players into a sorted roles list. setPlayers refills players in place, and applyPlayerTransform
 * rewrites filteredPlayers and hands it to a RoleCounter. Both plain lists start empty, so
 * assignRoles needs setPlayers and updateVisiblePlayers to have filled them.
 */
package app.game;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import B1.o_2;
import B1.v_2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import cards.RoleCard;

import h1.g_2;
import h1.p_2;

import model.GameState;
import model.PlayerEntry;
import model.PlayerRole;
import model.Team;

import r1.l_2;

import sorting.LambdaAdapter;

public final class GameViewModel extends ViewModel {
    public final MutableLiveData<List<PlayerEntry>> currentList;
    public final MutableLiveData filteredPlayers;
    public final MutableLiveData gameState;
    public final MutableLiveData<List<PlayerRole>> roles;
    public final MutableLiveData selection;
    public final MutableLiveData citizenCount = new MutableLiveData(1);
    public final MutableLiveData mafiaCount = new MutableLiveData(1);
    public final ArrayList<PlayerEntry> selectedPlayers = new ArrayList();
    public final ArrayList players = new ArrayList();
    /**
     * Set while players is still empty, so it starts at 0; setPlayers updates it.
     */
    public final MutableLiveData playerCount = new MutableLiveData(Integer.valueOf(this.players.size()));

    public GameViewModel() {
        p_2 emptyList = p_2.a;
        this.roles = new MutableLiveData(emptyList);
        this.selection = new MutableLiveData(emptyList);
        this.currentList = new MutableLiveData(emptyList);
        this.filteredPlayers = new MutableLiveData(emptyList);
        this.gameState = new MutableLiveData(new GameState(0, 0, 0, 0, 0, 0, 0, 0, null, emptyList));
    }

    /**
     * i becomes the mafia count, and citizens are the selected players minus mafia minus
     * INDEPENDENT roles in players. Example: 8 selected, i = 2, and players holding one
     * INDEPENDENT and one MAFIA role give 8 - 2 - 1 = 5 citizens.
     */
    public final void assignRoles(int i) {
        int intValue;
        this.mafiaCount.setValue(Integer.valueOf(i));
        int size = this.selectedPlayers.size();
        MutableLiveData mutableLiveData = this.mafiaCount;
        Integer num = (Integer) mutableLiveData.getValue();
        int intValue3 = size - (num != null ? num.intValue() : 1);
        ArrayList list = this.players;
        int i2 = 0;
        if (list == null || list.isEmpty()) {
            i2 = 0;
        } else {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (((PlayerRole) it.next()).team == Team.INDEPENDENT && (i2 = i2 + 1) < 0) {
                    h1.h.k0();
                    throw null;
                }
            }
        }
        this.citizenCount.setValue(Integer.valueOf(intValue3 - i2));
        // Start from the players' roles and fill up with mafia and citizen cards.
        ArrayList list2 = g_2.B0(list);
        if (!list2.isEmpty()) {
            Iterator it2 = list2.iterator();
            int i3 = 0;
            while (it2.hasNext()) {
                if (((PlayerRole) it2.next()).team == Team.MAFIA && (i3 = i3 + 1) < 0) {
                    h1.h.k0();
                    throw null;
                }
            }
            intValue = i3;
        } else {
            intValue = 0;
        }
        Integer num2 = (Integer) mutableLiveData.getValue();
        // Only missing mafia cards are added, which is one in the example because one MAFIA role
        // already exists; if the roles already exceed the count, the loop adds none.
        int intValue4 = (num2 != null ? num2.intValue() : 1) - intValue;
        for (int i4 = 0; i4 < intValue4; i4++) {
            list2.add(RoleCard.MAFIA);
        }
        int i5 = 0;
        if (!list2.isEmpty()) {
            Iterator it3 = list2.iterator();
            while (it3.hasNext()) {
                if (((PlayerRole) it3.next()).team == Team.CITIZEN && (i5 = i5 + 1) < 0) {
                    h1.h.k0();
                    throw null;
                }
            }
        }
        MutableLiveData mutableLiveData2 = this.citizenCount;
        Integer num3 = (Integer) mutableLiveData2.getValue();
        // Citizen cards are topped up the same way, adding five in the example, so the deck holds
        // 2 + 1 + 5 = 8 entries, one per selected player.
        int intValue5 = (num3 != null ? num3.intValue() : 1) - i5;
        for (int i6 = 0; i6 < intValue5; i6++) {
            list2.add(RoleCard.CITIZEN);
        }
        // LambdaAdapter(4) serves as the comparator, and lists of zero or one entry are left
        // unsorted.
        if (list2.size() > 1) {
            LambdaAdapter lambdaAdapter = new LambdaAdapter(4);
            if (list2.size() > 1) {
                Collections.sort(list2, lambdaAdapter);
            }
        }
        this.roles.setValue(list2);
    }

    /**
     * Never returns less than 1: no MAFIA roles gives 1, and three give 3.
     */
    public final int countMafia() {
        int intValue;
        ArrayList list = this.players;
        if (list == null || list.isEmpty()) {
            intValue = 0;
        } else {
            Iterator it = list.iterator();
            intValue = 0;
            while (it.hasNext()) {
                if (((PlayerRole) it.next()).team == Team.MAFIA && (intValue = intValue + 1) < 0) {
                    h1.h.k0();
                    throw null;
                }
            }
        }
        if (intValue > 1) {
            return intValue;
        }
        return 1;
    }

    /**
     * Refills the existing list so the final field keeps its identity, and playerCount follows the
     * new size.
     */
    public final void setPlayers(ArrayList list) {
        this.players.clear();
        this.players.addAll(list);
        this.playerCount.setValue(Integer.valueOf(list.size()));
    }

    public final void startGame() {
        o_2.d(ViewModelKt.getViewModelScope(this), v_2.a, new AssignmentTask(this, null), 2);
    }

    /**
     * function1.f gets filteredPlayers' list, or p_2.a when that is null, and must return an
     * Iterable. The result passes through g_2.z0 with LambdaAdapter 6 and then 7, as in
     * GameSetupCoroutine, and is read back before it reaches RoleCounter.
     */
    public final void applyPlayerTransform(l_2 function1) {
        MutableLiveData mutableLiveData = this.filteredPlayers;
        List list = (List) mutableLiveData.getValue();
        List emptyList = p_2.a;
        Iterable iterable = (Iterable) function1.f(list == null ? emptyList : list);
        mutableLiveData.setValue(g_2.z0(g_2.z0(iterable, new LambdaAdapter(6)), new LambdaAdapter(7)));
        List list2 = (List) mutableLiveData.getValue();
        if (list2 == null) {
            list2 = emptyList;
        }
        o_2.d(ViewModelKt.getViewModelScope(this), v_2.a, new RoleCounter(list2, this, null), 2);
    }

    public final void updateVisiblePlayers(l_2 function1) {
        MutableLiveData mutableLiveData = this.currentList;
        List list = (List) mutableLiveData.getValue();
        Iterable iterable = g_2.z0(g_2.z0((Iterable) function1.f(list == null ? p_2.a : list), new LambdaAdapter(8)), new LambdaAdapter(9));
        mutableLiveData.setValue(iterable);
        // Rebuilt after each update from the stored entries whose selected flag is set;
        // assignRoles takes its size as the number of players.
        ArrayList arrayList = this.selectedPlayers;
        arrayList.clear();
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : iterable) {
            if (((PlayerEntry) obj).selected) {
                arrayList2.add(obj);
            }
        }
        arrayList.addAll(arrayList2);
    }
}
