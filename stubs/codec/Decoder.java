package codec;

/** Stand-in for a serialization decoder; SerialFormat only names it. */
public interface Decoder {
}
