package h1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stand-in for Kotlin's collection helpers under their shrunk names. */
public final class g_2 {
    private g_2() {
    }

    /** The list plus one element, as a new ArrayList. */
    public static ArrayList x0(Collection list, Object element) {
        ArrayList result = new ArrayList(list);
        result.add(element);
        return result;
    }

    /** The list plus another, as a new ArrayList. */
    public static ArrayList w0(Collection list, Iterable elements) {
        ArrayList result = new ArrayList(list);
        CollectionsKt.addAll(result, elements);
        return result;
    }

    public static List z0(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static List A0(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static ArrayList B0(Collection collection) {
        return new ArrayList(collection);
    }
}
