package r1;

/** Stand-in for Kotlin's Function2 under its shrunk name. */
public interface p_2 {
    Object d(Object first, Object second);
}
