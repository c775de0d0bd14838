/*
 * A record of a code, optional label and tag, a level and a lifetime that also reports its
 * creation time as a TimeSource.
 */
package ru.fp.sdk.corext

import java.util.UUID

class TimedRecord2(
    val code: Int,
    val label: String?,
    val level: Int,
    val tag: String?,
    val lifetime: Long,
) : TimeSource {
    /**
     * Returns the wall-clock millis captured once at construction, not the current time.
     */
    override fun currentTime(): Long = createdAt

    private val createdAt: Long = System.currentTimeMillis()

    /**
     * createdAt is left out of equality and hashing, so records built at different moments with
     * the same fields are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimedRecord2) return false
        if (lifetime != other.lifetime) return false
        if (code != other.code) return false
        if (label != other.label) return false
        if (tag != other.tag) return false
        if (level != other.level) return false
        return true
    }

    override fun hashCode(): Int {
        var result = lifetime.hashCode()
        result = 31 * result + code.hashCode()
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (tag?.hashCode() ?: 0)
        result = 31 * result + level.hashCode()
        return result
    }

    override fun toString(): String {
        return UUID.randomUUID().toString()
    }
}
