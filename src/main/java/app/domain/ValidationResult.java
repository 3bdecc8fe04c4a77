package app.domain;

/** The check of the chosen roles: Valid, or Invalid with its error. */
public abstract class ValidationResult {
}
