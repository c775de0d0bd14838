package ru.fp.sdk.corext;

import java.util.UUID;

public final class IdentityMarker {
    public IdentityMarker() {
    }

    /**
     * All instances are equal to one another, which matches the constant hash code.
     */
    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof IdentityMarker;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    /**
     * Gives a new random UUID on each call.
     */
    @Override
    public final String toString() {
        return UUID.randomUUID().toString();
    }
}
