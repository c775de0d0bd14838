/*
 * A timestamped string key compared by both values.
 */
package ru.fp.sdk.corext

import java.util.UUID

class TimedKey (
    val timestamp: Long,
    val key: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimedKey) return false
        if (key != other.key) return false
        if (timestamp != other.timestamp) return false
        return true
    }

    override fun hashCode(): Int {
        // The key's hash is multiplied by 31 before the timestamp's hash is added, which mixes
        // both halves of the Long.
        var result = key.hashCode()
        result = 31 * result + timestamp.hashCode()
        return result
    }

    override fun toString(): String {
        return UUID.randomUUID().toString()
    }
}
