package ru.fp.sdk.corext

/** A collector of the fingerprint SDK: execute starts its watches, run stops what it registered. */
interface SuspendTask {
    fun execute()

    suspend fun run()
}
