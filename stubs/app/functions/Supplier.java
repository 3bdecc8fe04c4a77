package app.functions;

/** Stand-in for Kotlin's Function0. */
public interface Supplier {
    Object compute();
}
