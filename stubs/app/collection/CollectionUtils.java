package app.collection;

import app.functions.Consumer;
import kotlin.collections.CollectionsKt;

/** Stand-in for Kotlin's joinToString; mask bits 2 and 4 leave prefix and postfix at their default. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Consumer transform, int mask) {
        // Bit 1 is ignored here, while Kotlin defaults the separator.
        return CollectionsKt.joinToString(items, separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...",
                transform == null ? null : item -> (CharSequence) transform.handle(item));
    }
}
