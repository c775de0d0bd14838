// Stand-in for the RenlaRix SDK's request log (not served by any registry), written from its callers
// (VideoPlayerWebViewClient): the URLs a web view loads go to logcat.
package com.renlarix.sdk.logging

import android.util.Log

object HttpRequestTracker {
    fun logHttpRequest(url: String) {
        Log.d("RenlaRix", url)
    }
}
