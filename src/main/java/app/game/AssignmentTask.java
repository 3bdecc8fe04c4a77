package app.game;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import r1.p_2;

/** Runs assignmentTask of AssignmentTask.kt as a suspend lambda in the view model's scope. */
public final class AssignmentTask extends l1.g_2 implements p_2 {
    public final GameViewModel this$0;
    public int label;

    public AssignmentTask(GameViewModel gameViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = gameViewModel;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        return ((AssignmentTask) g((Continuation) obj2)).i(g1.i_2.c);
    }

    @Override
    public final Continuation g(Continuation continuation) {
        // Each start gets its own copy, so label begins at 0 and no run is shared between
        // continuations.
        return new AssignmentTask(this.this$0, continuation);
    }

    @Override
    public final Object i(Object obj) {
        W0.b_2.f0(obj);
        // Label 1 is a resumption after assignmentTask suspended; its result has been checked above.
        if (this.label == 0) {
            this.label = 1;
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            // On suspension the marker goes up unchanged; label is already 1, so the resumed call
            // skips a second start.
            if (AssignmentTaskKt.assignmentTask(this.this$0, this) == suspended) {
                return suspended;
            }
        }
        return g1.i_2.c;
    }
}
