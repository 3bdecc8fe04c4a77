/*
 * Writes a value to an Encoder, reads one back from a Decoder, and exposes a descriptor.
 */
package app.serial;

import codec.Decoder;
import codec.Encoder;

import descriptors.Descriptor;

public interface SerialFormat {

    void encode(Encoder value, Object any);

    Object decode(Decoder s);

    Descriptor descriptor();
}
