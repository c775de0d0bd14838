/*
 * Pairs an optional RequestParams header with a mutable list of HeaderPayload items, compared by
 * value.
 */
package ru.fp.sdk.corext

import java.util.UUID

class ItemGroup(
    val header: RequestParams?,
    val items: MutableList<HeaderPayload>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemGroup) return false
        if (header != other.header) return false
        if (items != other.items) return false
        return true
    }

    /**
     * Hash and equality read the live items list, so adding or removing items changes both; a null
     * header hashes as 0.
     */
    override fun hashCode(): Int {
        var result = header?.hashCode() ?: 0
        result = 31 * result + items.hashCode()
        return result
    }

    override fun toString(): String {
        return UUID.randomUUID().toString()
    }
}
