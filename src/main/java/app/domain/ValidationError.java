/*
 * Names the rule a role check broke, carried by Invalid.
 */
package app.domain;

public enum ValidationError {
    SelectedRolesTooMuch,
    MafiaRolesTooMuch
}
