/*
 * Identifies a cached entry by key and params; equals and hashCode ignore timestamp, so keys built
 * at different times but with equal key and params match.
 */
package cache

class CacheKey(
    val key: String,
    val params: Map<String, Any?>,
    val timestamp: Long
) {
    constructor(key: String, params: Map<String, Any?>) : this(key, params, System.currentTimeMillis())

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CacheKey) return false
        if (key != other.key) return false
        if (params != other.params) return false
        return true
    }

    override fun hashCode(): Int =
        key.hashCode() * 31 + params.hashCode()
}
