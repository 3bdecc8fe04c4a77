package androidx.lifecycle;

/** Stand-in for LiveData's Observer under its shrunk name: a is onChanged. */
public interface A_2 extends Observer<Object> {
    void a(Object value);

    @Override
    default void onChanged(Object value) {
        a(value);
    }
}
