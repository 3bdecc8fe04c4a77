package app.common;

import kotlin.NoWhenBranchMatchedException;

/** Stand-in for Kotlin's NoWhenBranchMatchedException; the number tells which when it was. */
public final class IllegalBranchException extends NoWhenBranchMatchedException {
    public IllegalBranchException(int branch) {
        super("No branch matched in when " + branch);
    }
}
