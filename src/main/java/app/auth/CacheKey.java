/*
 * Pairs a factory object with a Function0 so that keys compare and hash by factory alone. Two keys
 * with equal factories are interchangeable in a hash map even when their value functions differ.
 */
package app.auth;


import kotlin.jvm.functions.Function0;

/** Key whose equality depends only on {@link #factory}; {@link #value} is not compared. */
public final class CacheKey {
    public final Object factory;
    public final Function0 value;

    public CacheKey(Object obj, Function0 function0) {
        this.factory = obj;
        this.value = function0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || CacheKey.class != obj.getClass()) {
            return false;
        }
        // The factory must be non-null, since both equals and hashCode dereference it; a key built
        // with a null factory throws NullPointerException here.
        return this.factory.equals(((CacheKey) obj).factory);
    }

    @Override
    public final int hashCode() {
        return this.factory.hashCode();
    }
}
