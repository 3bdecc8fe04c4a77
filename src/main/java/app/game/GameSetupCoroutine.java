/*
 * Applies a game setup to a GameViewModel. The role list and extras captured at construction are
 * written into roles and selection, filteredPlayers is replaced, and the resulting player list is
 * handed with the model to a new RoleCounter. d asks g for a fresh instance carrying the same
 * captured values and the given continuation, then runs i on it with the unit value, so each run
 * works on its own instance.
 */
package app.game;

import java.util.ArrayList;
import java.util.List;

import B1.o_2;
import B1.v_2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.Continuation;

import r1.p_2;

import sorting.LambdaAdapter;

public final class GameSetupCoroutine extends l1.g_2 implements p_2 {
    public final List $extras;
    public final ArrayList $preferredRoles;
    public final GameViewModel this$0;

    public GameSetupCoroutine(GameViewModel gameViewModel, ArrayList arrayList, List list, Continuation continuation) {
        super(continuation);
        this.this$0 = gameViewModel;
        this.$preferredRoles = arrayList;
        this.$extras = list;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        GameSetupCoroutine coroutine = (GameSetupCoroutine) g((Continuation) obj2);
        g1.i_2 unit = g1.i_2.c;
        coroutine.i(unit);
        return unit;
    }

    @Override
    public final Continuation g(Continuation continuation) {
        return new GameSetupCoroutine(this.this$0, this.$preferredRoles, this.$extras, continuation);
    }

    @Override
    public final Object i(Object obj) {
        W0.b_2.f0(obj);
        GameViewModel gameViewModel = this.this$0;
        gameViewModel.roles.setValue(this.$preferredRoles);
        gameViewModel.selection.setValue(this.$extras);
        MutableLiveData mutableLiveData = gameViewModel.filteredPlayers;
        List list = (List) mutableLiveData.getValue();
        LambdaAdapter lambdaAdapter = new LambdaAdapter(6);
        List emptyList = h1.p_2.a;
        // The filtered players are reset to an empty, sorted list.
        mutableLiveData.setValue(h1.g_2.z0(h1.g_2.z0(emptyList, lambdaAdapter), new LambdaAdapter(7)));
        List list2 = (List) mutableLiveData.getValue();
        // filteredPlayers is read back after setValue instead of reusing the computed list, and a
        // null value falls back to h1.p_2.a before RoleCounter is built.
        List players = list2 != null ? list2 : emptyList;
        o_2.d(ViewModelKt.getViewModelScope(gameViewModel), v_2.a, new RoleCounter(players, gameViewModel, null), 2);
        return g1.i_2.c;
    }
}
