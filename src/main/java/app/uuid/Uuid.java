/*
 * Stores a 128-bit identifier as two longs and gives it value equality, an unsigned ordering that
 * compares the high half before the low half, and a dashed 36-character text form.
 */
package app.uuid;

import java.io.Serializable;

public final class Uuid implements Comparable, Serializable {
    public static final Uuid NIL = new Uuid(0, 0);
    public final long mostSigBits;
    public final long leastSigBits;

    public Uuid(long mostSigBits, long leastSigBits) {
        this.mostSigBits = mostSigBits;
        this.leastSigBits = leastSigBits;
    }

    @Override
    public final int compareTo(Object obj) {
        // An argument that is not a Uuid throws ClassCastException, and null throws
        // NullPointerException.
        Uuid uuid = (Uuid) obj;
        long other = uuid.mostSigBits;
        // flipping the sign bit turns the signed comparison into an unsigned one
        long lhs = Long.MIN_VALUE;
        // Example: a mostSigBits of -1 (all bits set) against 1 becomes Long.MAX_VALUE against
        // Long.MIN_VALUE + 1, so -1 ranks higher, as unsigned order requires.
        return this.mostSigBits != other
                ? Long.compare(this.mostSigBits ^ lhs, other ^ lhs)
                : Long.compare(this.leastSigBits ^ lhs, uuid.leastSigBits ^ lhs);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof Uuid)) {
            return false;
        } else {
            Uuid uuid = (Uuid) obj;
            return uuid.mostSigBits == this.mostSigBits && uuid.leastSigBits == this.leastSigBits;
        }
    }

    @Override
    public final int hashCode() {
        // Combines both halves with XOR, then folds the upper 32 bits into the lower 32; swapping
        // the two halves gives the same hash.
        long x = this.mostSigBits ^ this.leastSigBits;
        return (int) (x ^ (x >>> 32));
    }

    @Override
    public final String toString() {
        // Dashes at 8, 13, 18 and 23 leave groups of 8, 4, 4, 4 and 12 characters, and the last
        // two arguments of each encodeHex call span 4, 2, 2, 2 and 6, which is half of each
        // group's width.
        byte[] out = new byte[36];
        HexEncoder.encodeHex(this.mostSigBits, out, 0, 0, 4);
        out[8] = '-';
        HexEncoder.encodeHex(this.mostSigBits, out, 9, 4, 6);
        out[13] = '-';
        HexEncoder.encodeHex(this.mostSigBits, out, 14, 6, 8);
        out[18] = '-';
        HexEncoder.encodeHex(this.leastSigBits, out, 19, 0, 2);
        out[23] = '-';
        HexEncoder.encodeHex(this.leastSigBits, out, 24, 2, 8);
        return new String(out, z1.a_2.a);
    }
}
