/*
 * Holds the current location header and lets callers replace it.
 */
package ru.evtatia.sdk.auth.location

interface LocationHeaderManager {
    val locationHeader: String
    fun updateLocationHeader(header: String)
}
