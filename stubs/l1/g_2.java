package l1;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for a Kotlin suspend lambda of two arguments: g creates a copy for a new completion, i
 * runs the body and d invokes it. Kotlin's own SuspendLambda runs it for kotlinx-coroutines.
 */
public abstract class g_2 extends SuspendLambda implements Function2<Object, Object, Object>, r1.p_2 {
    public g_2(Continuation completion) {
        super(2, completion);
    }

    public abstract Continuation g(Continuation completion);

    public abstract Object i(Object result);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return g(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return i(result);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        return d(first, second);
    }
}
