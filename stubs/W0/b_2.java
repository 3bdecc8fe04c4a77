package W0;

import java.util.List;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

/** Stand-in for Kotlin's throwOnFailure and listOf(element). */
public final class b_2 {
    private b_2() {
    }

    public static void f0(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static List J(Object element) {
        return CollectionsKt.listOf(element);
    }
}
