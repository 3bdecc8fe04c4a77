/*
 * Holds one SecureRandom, created when the class loads and shared by all callers.
 */
package app.uuid;

import java.security.SecureRandom;

public abstract class SecureRandoms {
    public static final SecureRandom random = new SecureRandom();
}
