package app.spay

internal class AdaptersState(
    val adapters: List<DelegateAdapter<*, *>>,
    val data: List<Any>
) {
    /**
     * One slot per data item, where -1 means not yet resolved; the size is fixed when the state is
     * built.
     */
    private val adapterCache = Array(data.size) { -1 }

    fun findAdapter(position: Int): Int {
        val cached = adapterCache[position].takeIf { it != -1 }
        return cached ?: adapters.indexOfFirst { it.matches(data[position]) }.also {
            // The first matching adapter wins, and no match throws IllegalStateException.
            check(it != -1) { "Provide adapter for type ${data[position].javaClass} at position: $position" }
            adapterCache[position] = it
        }
    }

    /**
     * The cache is left out of equality and hashing.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || other is AdaptersState && adapters == other.adapters && data == other.data
    }

    override fun hashCode(): Int {
        var result = adapters.hashCode()
        result = 31 * result + data.hashCode()
        return result
    }

    override fun toString(): String {
        return "AdaptersState(adapters=$adapters, data=$data)"
    }
}
