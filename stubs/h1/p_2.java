package h1;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/** Stand-in for Kotlin's EmptyList: the one empty, read-only list. */
public final class p_2 extends AbstractList implements RandomAccess, Serializable {
    /**
     * Lacks Kotlin's readResolve, so deserializing yields another instance.
     */
    public static final p_2 a = new p_2();

    private p_2() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
