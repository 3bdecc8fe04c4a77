package app.game;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import java.util.List;

import r1.p_2;

/** Runs roleCounter of RoleCounter.kt as a suspend lambda in the view model's scope. */
public final class RoleCounter extends l1.g_2 implements p_2 {
    public final List $players;
    public final GameViewModel this$0;
    public int label;

    public RoleCounter(List players, GameViewModel gameViewModel, Continuation continuation) {
        super(continuation);
        this.$players = players;
        this.this$0 = gameViewModel;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        return ((RoleCounter) g((Continuation) obj2)).i(g1.i_2.c);
    }

    @Override
    public final Continuation g(Continuation continuation) {
        // A copy carries $players along, so a restart uses the same list, with label at 0 again.
        return new RoleCounter(this.$players, this.this$0, continuation);
    }

    @Override
    public final Object i(Object obj) {
        W0.b_2.f0(obj);
        // Label 1 is a resumption after roleCounter suspended; its result has been checked above.
        if (this.label == 0) {
            this.label = 1;
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            // On suspension the marker goes up unchanged; label is already 1, so the resumed call
            // will not run roleCounter again.
            if (RoleCounterKt.roleCounter(this.$players, this.this$0, this) == suspended) {
                return suspended;
            }
        }
        return g1.i_2.c;
    }
}
