package app.functions;

/** Stand-in for Kotlin's Function1. */
public interface Consumer {
    Object handle(Object value);
}
