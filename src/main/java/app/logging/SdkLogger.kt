package app.logging

import android.util.Log

/** The SPay SDK's debug log: each line goes to logcat under the SDK's tag. */
object SdkLogger {
    fun log(message: String) {
        Log.d("SPaySDK", message)
    }
}
