package r1;

/** Stand-in for Kotlin's Function1 under its shrunk name. */
public interface l_2 {
    Object f(Object value);
}
