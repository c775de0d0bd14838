/*
 * Holds two optional strings and two flags, compared by value.
 */
package ru.fp.sdk.corext

import java.util.UUID

class RequestOptions (
    val label: String?,
    val text: String?,
    val flagOne: Boolean,
    val flagTwo: Boolean,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestOptions) return false
        if (flagOne != other.flagOne) return false
        if (flagTwo != other.flagTwo) return false
        if (label != other.label) return false
        if (text != other.text) return false
        return true
    }

    /**
     * Booleans count as 1 or 0 and nulls as 0; flagOne true, flagTwo false, label and text null
     * gives 1, then 31, 961 and finally 29791.
     */
    override fun hashCode(): Int {
        var result = if (flagOne) 1 else 0
        result = 31 * result + (if (flagTwo) 1 else 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (text?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return UUID.randomUUID().toString()
    }
}
