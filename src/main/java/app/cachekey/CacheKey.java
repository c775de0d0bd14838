/*
 * Immutable key built from a name, a path and a secure flag. equals and hashCode both use all
 * three fields, so it can serve as a hash-map key.
 */
package app.cachekey;

import java.util.Objects;

public final class CacheKey {
    public final String path;
    public final String name;
    public final boolean secure;

    /**
     * Arguments arrive as name then path, the reverse of the order in which the fields are
     * declared.
     */
    public CacheKey(String name, String path, boolean secure) {
        this.name = name;
        this.path = path;
        this.secure = secure;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheKey)) {
            return false;
        }
        CacheKey other = (CacheKey) obj;
        return secure == other.secure && name.equals(other.name) && path.equals(other.path);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, path, secure);
    }
}
