package h1;

import kotlin.collections.CollectionsKt;

/** Stand-in for Kotlin's throwCountOverflow. */
public final class h {
    private h() {
    }

    public static void k0() {
        CollectionsKt.throwCountOverflow();
    }
}
