/*
 * IllegalArgumentException base for the serialization errors, built with or without a cause.
 */
package app.serial;

public abstract class SerialArgumentException extends IllegalArgumentException {
    public SerialArgumentException(String message) {
        super(message);
    }

    public SerialArgumentException(String message, Throwable cause) {
        super(message, cause);
    }
}
