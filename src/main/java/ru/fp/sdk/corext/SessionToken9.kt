/*
 * Holds a key, a timestamp and a value, and never reports itself as expired. Equality and hashing
 * use all three fields, while toString returns a new random UUID on every call.
 */
package ru.fp.sdk.corext

import java.util.UUID

class SessionToken9(
    override val key: String,
    override val timestamp: Long,
    override val value: String
) : FrameMarker {
    override val isExpired: Boolean get() = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SessionToken9) return false
        return key == other.key && timestamp == other.timestamp && value == other.value
    }

    override fun hashCode(): Int {
        val result = androidx.compose.animation.HashSteps.addLongHash(key.hashCode() * 29791, 31, timestamp)
        return value.hashCode() + result
    }

    override fun toString(): String = UUID.randomUUID().toString()
}
