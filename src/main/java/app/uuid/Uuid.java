/*
 * Immutable 128-bit identifier held as two longs. Ordering compares the high half first and looks
 * at the low half only on a tie. Equality needs both halves equal, and the hash folds the halves
 * together with XOR. toString fills a 36-byte buffer in five segments taken from the two halves,
 * then turns it into a String.
 */
package app.uuid;

import com.bumptech.glide.d;

import java.io.Serializable;

import text.StringUtils2;

public final class Uuid implements Comparable, Serializable {
    public static final Uuid NIL = new Uuid(0L, 0L);
    public final long mostSignificantBits;
    public final long leastSignificantBits;

    public Uuid(long mostSignificantBits, long leastSignificantBits) {
        this.mostSignificantBits = mostSignificantBits;
        this.leastSignificantBits = leastSignificantBits;
    }

    // Both halves are compared as unsigned values.
    @Override
    public final int compareTo(Object other) {
        Uuid otherUuid = (Uuid) other;
        // A null argument passes the cast, then throws NullPointerException here; a non-Uuid fails
        // the cast with ClassCastException.
        otherUuid.getClass();
        long otherMost = otherUuid.mostSignificantBits;
        long thisMost = this.mostSignificantBits;
        if (thisMost != otherMost) {
            // XOR with Long.MIN_VALUE flips the sign bit so a signed compare yields unsigned
            // order. For example, 0x8000000000000000 maps to 0 and 1 maps to MIN_VALUE+1, so the
            // former sorts higher.
            return Long.compare(thisMost ^ Long.MIN_VALUE, otherMost ^ Long.MIN_VALUE);
        }
        long otherLeast = otherUuid.leastSignificantBits;
        return Long.compare(this.leastSignificantBits ^ Long.MIN_VALUE, otherLeast ^ Long.MIN_VALUE);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Uuid)) {
            return false;
        }
        Uuid otherUuid = (Uuid) other;
        long most = otherUuid.mostSignificantBits;
        if (this.mostSignificantBits == most && leastSignificantBits == otherUuid.leastSignificantBits) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equal values produce equal hashes. Long.hashCode then folds the 64-bit XOR down to an
        // int.
        long hash = mostSignificantBits ^ leastSignificantBits;
        return Long.hashCode(hash);
    }

    // 36 characters with dashes at positions 8, 13, 18 and 23.
    @Override
    public final String toString() {
        byte[] bytes = new byte[36];
        d.n(mostSignificantBits, 0, 0, 4, bytes);
        // 45 is the ASCII code for '-', the dash separator.
        bytes[8] = 45;
        d.n(mostSignificantBits, 9, 4, 6, bytes);
        bytes[13] = 45;
        d.n(mostSignificantBits, 14, 6, 8, bytes);
        bytes[18] = 45;
        d.n(leastSignificantBits, 19, 0, 2, bytes);
        bytes[23] = 45;
        d.n(leastSignificantBits, 24, 2, 8, bytes);
        return StringUtils2.fromBytes(bytes);
    }
}
