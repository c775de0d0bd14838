/*
 * Holds five nullable values; its toString returns a fresh random UUID on every call instead of
 * describing them.
 */
package ru.fp.sdk.corext

import java.util.UUID

data class SessionToken4(
    val owner: ReportAsset?,
    val device: FloatPair?,
    val code: Int?,
    val title: String?,
    val tag: String?
) {
    override fun toString(): String {
        return UUID.randomUUID().toString()
    }
}
