/*
 * Contract for a location source that callers start and stop with an Android context.
 */
package ru.evtatia.sdk.auth

import android.content.Context

interface LocationService {
    fun start(context: Context)

    fun stop(context: Context)
}
