/*
 * The failed result of a role check, carrying which rule failed.
 */
package app.domain;

public final class Invalid extends ValidationResult {
    public final ValidationError error;

    public Invalid(ValidationError error) {
        this.error = error;
    }
}
