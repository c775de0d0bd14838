/*
 * A data class of session id and index whose toString returns a new random UUID on each call.
 */
package ru.fp.sdk.corext

import java.util.UUID

data class SessionKey2(val sessionId: String, val sessionIndex: Int) {
    override fun toString(): String = UUID.randomUUID().toString()
}
