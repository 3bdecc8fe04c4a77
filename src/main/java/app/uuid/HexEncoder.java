package app.uuid;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Writes bytes of a long as hex digits, and reads a colour resource. */
public final class HexEncoder {
    private static final byte[] DIGITS = "0123456789abcdef".getBytes();

    private HexEncoder() {
    }

    /** Writes the bytes startByte to endByte - 1 of value, most significant first, from offset on. */
    public static void encodeHex(long value, byte[] out, int offset, int startByte, int endByte) {
        for (int i = startByte; i < endByte; i++) {
            // Byte 0 is the highest: for 0xAB00000000000000, i = 0 gives b = 0xAB, written "ab";
            // each byte takes two slots.
            int b = (int) (value >>> (56 - 8 * i)) & 0xFF;
            out[offset++] = DIGITS[b >>> 4];
            out[offset++] = DIGITS[b & 15];
        }
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
