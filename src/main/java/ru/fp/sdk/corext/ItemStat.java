package ru.fp.sdk.corext;

import java.util.UUID;

/**
 * Equality and hash use both ints; toString gives a new random UUID each call.
 */
public final class ItemStat {
    public final int first;
    public final int second;

    public ItemStat(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemStat)) {
            return false;
        }
        ItemStat itemStat = (ItemStat) obj;
        return this.first == itemStat.first && this.second == itemStat.second;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value, so (2, 3) hashes to 31 × 2 + 3 = 65.
        return (31 * Integer.hashCode(this.first)) + Integer.hashCode(this.second);
    }

    @Override
    public final String toString() {
        return UUID.randomUUID().toString();
    }
}
