/*
 * Wraps one CacheResult mode. Equality, hash code and text form all depend only on that mode.
 */
package app.spay

class CardSelectionData(val mode: CacheResult) {
    override fun hashCode(): Int {
        return mode.hashCode()
    }

    override fun toString(): String {
        return "CardSelectionData(mode=$mode)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardSelectionData) return false

        if (mode != other.mode) return false

        return true
    }
}
