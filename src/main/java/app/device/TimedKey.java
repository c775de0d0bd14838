/*
 * Pairs a Serializable key with a millisecond timestamp. Equality and hashing use only the key.
 */
package app.device;

import java.io.Serializable;

public final class TimedKey {
    public final long timestamp;
    public final Serializable key;

    /**
     * The timestamp is taken from System.currentTimeMillis() when the object is built.
     */
    public TimedKey(Serializable key) {
        this.key = key;
        this.timestamp = System.currentTimeMillis();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // The timestamp is ignored, so two keys made at different times with equal keys compare
        // equal, and a hash set keeps only one of them. A null key throws NullPointerException
        // here and in hashCode.
        return this.key.equals(((TimedKey) obj).key);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.key.hashCode();
    }

    public TimedKey(Serializable key, long timestamp) {
        this.key = key;
        this.timestamp = timestamp;
    }
}
