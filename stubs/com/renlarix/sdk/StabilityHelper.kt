// Stand-in for the RenlaRix SDK's crash and log helpers (not served by any registry), written from their callers
// (the splash and video player actions): caught errors and messages go to logcat, nothing is reported.
package com.renlarix.sdk

import android.util.Log

object StabilityHelper {
    fun logException(source: Any, e: Throwable) {
        Log.w("RenlaRix", source.toString(), e)
    }
}

fun Any.logError(message: String) {
    Log.e(javaClass.simpleName, message)
}

fun Any.logDebug(message: String) {
    Log.d(javaClass.simpleName, message)
}
