/*
 * The passing result of a role check; it carries no data.
 */
package app.domain;

public final class Valid extends ValidationResult {
}
