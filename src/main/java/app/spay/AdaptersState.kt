/*
 * Pairs a fixed list of delegates with a list of items and resolves, per position, the index of
 * the first delegate whose matches accepts that item, caching each answer. Equality and hashing
 * use only delegates and items, not the cache.
 */
package app.spay

internal class AdaptersState(
    val delegates: List<DelegateAdapter<*, *>>,
    val items: List<Any>
) {
    /**
     * One slot per items item, where -1 means not yet resolved; the size is fixed when the state is
     * built.
     */
    private val adapterCache = Array(items.size) { -1 }

    fun findAdapter(position: Int): Int {
        val cached = adapterCache[position].takeIf { it != -1 }
        return cached ?: delegates.indexOfFirst { it.matches(items[position]) }.also {
            // A position with no matching delegate throws IllegalStateException and stays
            // uncached, so every item type needs a delegate.
            check(it != -1) { "Provide adapter for type ${items[position].javaClass} at position: $position" }
            adapterCache[position] = it
        }
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is AdaptersState && delegates == other.delegates && items == other.items
    }

    override fun hashCode(): Int {
        var result = delegates.hashCode()
        result = 31 * result + items.hashCode()
        return result
    }

    override fun toString(): String {
        return "AdaptersState(delegates=$delegates, items=$items)"
    }
}
