/*
 * Teams a role plays for; roles sort by this declaration order.
 */
package model;

public enum Team {
    CITIZEN,
    MAFIA,
    INDEPENDENT
}
