package codec;

/** Stand-in for the library's shared buffer pools. */
public final class BufferPools {
    public static final CharBufferPool chars = new CharBufferPool();

    private BufferPools() {
    }
}
