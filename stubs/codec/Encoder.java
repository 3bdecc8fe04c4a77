package codec;

/** Stand-in for a serialization encoder; SerialFormat only names it. */
public interface Encoder {
}
