package codec;

/** Stand-in for the limit of chars that the char buffer pool keeps. */
public final class PoolLimits {
    public static final int maxTotalChars = 1024 * 1024;

    private PoolLimits() {
    }
}
