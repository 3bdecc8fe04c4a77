package collect;

import java.util.ArrayDeque;

/** Stand-in for Kotlin's ArrayDeque as the char buffer pool uses it. */
public final class ArrayQueue extends ArrayDeque<Object> {
}
