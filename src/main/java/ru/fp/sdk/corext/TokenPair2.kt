/*
 * A required primary token with an optional secondary one, compared by value.
 */
package ru.fp.sdk.corext

import java.util.UUID

class TokenPair2 (
    val primary: String,
    val secondary: String?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TokenPair2) return false
        if (primary != other.primary) return false
        if (secondary != other.secondary) return false
        return true
    }

    override fun hashCode(): Int {
        var result = primary.hashCode()
        result = 31 * result + (secondary?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return UUID.randomUUID().toString()
    }

    /**
     * Builds a pair with no secondary, equal to any other pair with the same primary and a null
     * secondary.
     */
    constructor(primary: String):this (primary, null)
}
