/*
 * Equality and hashing depend on value alone, while toString returns a fresh random UUID on each
 * call instead of value.
 */
package ru.fp.sdk.corext

import java.util.UUID

class SessionId2(val value: String) : MarkerInterface {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SessionId2)
            return false
        if (value != other.value)
            return false
        return true
    }

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = UUID.randomUUID().toString()
}
