package checks;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in for Kotlin's parameter and value checks, the name first. */
public final class Preconditions {
    private Preconditions() {
    }

    public static void checkNotNullParameter(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullValue(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
