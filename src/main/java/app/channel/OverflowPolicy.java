/*
 * Lists three overflow policies, SUSPEND, DROP_OLDEST and DROP_LATEST; no behavior is defined for
 * them here.
 */
package app.channel;

public enum OverflowPolicy {
    SUSPEND,

    DROP_OLDEST,

    DROP_LATEST
}
