package codec;

import collect.ArrayQueue;

/** Stand-in for a pool of char buffers; callers lock it while they take or give back a buffer. */
public final class CharBufferPool {
    public final ArrayQueue buffers = new ArrayQueue();
    public int totalChars;
}
