package ru.fp.sdk.corext

import android.content.Context

/** Where TokenVault keeps its wrapped secret (the v2 blob). */
class SessionHolder(context: Context) {
    val session: Lazy<SessionDatabase> = lazy { SessionDatabase(context) }

    fun readV2Blob(): ByteArray? = session.value.read()

    fun writeV2Blob(blob: ByteArray) {
        session.value.write(blob)
    }
}
