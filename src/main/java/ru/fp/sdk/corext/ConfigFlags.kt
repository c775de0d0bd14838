/*
 * Holds four boolean flags and two lists as an immutable value. Equality compares all six fields
 * in declaration order, and hashCode folds the same fields with a multiplier of 31, so equal
 * instances always produce equal hashes.
 */
package ru.fp.sdk.corext

import java.util.UUID

class ConfigFlags(
    @JvmField val isEnabled: Boolean,
    @JvmField val items: List<Any?>,
    @JvmField val isVerified: Boolean,
    @JvmField val isCached: Boolean,
    @JvmField val entries: List<Any?>,
    @JvmField val isActive: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfigFlags) return false

        val flags = other
        if (isEnabled != flags.isEnabled) return false
        // Lists compare element by element, so two instances built from different list objects
        // with the same contents are still equal.
        if (items != flags.items) return false
        if (isVerified != flags.isVerified) return false
        if (isCached != flags.isCached) return false
        if (entries != flags.entries) return false
        return isActive == flags.isActive
    }

    override fun hashCode(): Int {
        // Each boolean counts as 1 or 0, and every step adds a field and then multiplies by 31.
        // With all flags false and both lists empty (list hash 1), r goes 0, 31, 961, 29791,
        // 923552, and that final value is returned.
        val a = if (isEnabled) 1 else 0
        var r = a * 31
        r = (r + items.hashCode()) * 31
        val c = if (isVerified) 1 else 0
        r = (r + c) * 31
        val c2 = if (isCached) 1 else 0
        r = (r + c2) * 31
        r = (r + entries.hashCode()) * 31
        val c3 = if (isActive) 1 else 0
        return r + c3
    }

    override fun toString(): String {
        return "" + UUID.randomUUID()
    }
}
