/*
 * Holds three boolean flags as an immutable value, with equality and hashing over all three, while
 * toString returns a fresh random UUID on each call, so the text never shows the flags.
 */
package ru.fp.sdk.corext;

import java.util.UUID;

public final class BooleanTriple {

    public final boolean flagOne;
    public final boolean flagTwo;
    public final boolean flagThree;

    public BooleanTriple(boolean flagOne, boolean flagTwo, boolean flagThree) {
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.flagThree = flagThree;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BooleanTriple)) {
            return false;
        }
        BooleanTriple booleanTriple = (BooleanTriple) obj;
        if (this.flagOne != booleanTriple.flagOne) {
            return false;
        }
        if (this.flagTwo != booleanTriple.flagTwo) {
            return false;
        }
        if (this.flagThree != booleanTriple.flagThree) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.flagOne ? 1 : 0;
        // Booleans count as 0 or 1 in a 31-based fold: for (true, false, true) the result is (1*31
        // + 0)*31 + 1 = 962.
        int withTwo = (hashCode * 31 + (this.flagTwo ? 1 : 0)) * 31;
        return withTwo + (this.flagThree ? 1 : 0);
    }

    @Override
    public final String toString() {
        return UUID.randomUUID().toString();
    }
}
