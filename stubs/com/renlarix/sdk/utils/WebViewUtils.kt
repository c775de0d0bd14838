// Stand-in for the RenlaRix SDK's web view helpers (not served by any registry), written from its callers
// (VideoPlayerWebViewClient): no cached assets are served, so the web view loads as usual.
package com.renlarix.sdk.utils

import android.content.Context
import android.net.Uri
import android.webkit.WebResourceResponse

object WebViewUtils {
    fun shouldInterceptRequest(context: Context, uri: Uri?): WebResourceResponse? = null
}
