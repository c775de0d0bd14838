/*
 * A data class wrapping a string value whose toString returns a new random UUID on each call.
 */
package ru.fp.sdk.corext

import java.util.UUID

data class Token(val value: String) : TokenSource {
    override fun toString(): String = UUID.randomUUID().toString()
}
