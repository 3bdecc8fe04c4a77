/*
 * Writes one captured GameState into a GameViewModel's gameState. d asks g for a fresh instance
 * carrying the same model and state with the given continuation, then runs i on it with the unit
 * value. i sets the value and returns unit, the same shape GameSetupCoroutine follows.
 */
package app.game;

import kotlin.coroutines.Continuation;

import model.GameState;

import r1.p_2;

public final class StateUpdateCoroutine extends l1.g_2 implements p_2 {
    public final GameState $state;
    public final GameViewModel this$0;

    public StateUpdateCoroutine(GameViewModel gameViewModel, GameState gameState, Continuation continuation) {
        super(continuation);
        this.this$0 = gameViewModel;
        this.$state = gameState;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        StateUpdateCoroutine coroutine = (StateUpdateCoroutine) g((Continuation) obj2);
        g1.i_2 unit = g1.i_2.c;
        coroutine.i(unit);
        return unit;
    }

    @Override
    public final Continuation g(Continuation continuation) {
        return new StateUpdateCoroutine(this.this$0, this.$state, continuation);
    }

    @Override
    public final Object i(Object obj) {
        W0.b_2.f0(obj);
        this.this$0.gameState.setValue(this.$state);
        return g1.i_2.c;
    }
}
