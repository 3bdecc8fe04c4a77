package app.check;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in for Kotlin's null and late-init checks, the name first. */
public final class Checks {
    private Checks() {
    }

    public static void checkNotNull(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void throwUninitialized(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
