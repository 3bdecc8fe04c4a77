package app.collections;

import kotlin.collections.CollectionsKt;

/** Stand-in for Kotlin's throwCountOverflow. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }
}
