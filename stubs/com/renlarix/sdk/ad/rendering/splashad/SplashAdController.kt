// Stand-in for the RenlaRix SDK's splash ad controller (not served by any registry), written from its callers
// (HideTransitionImageAction): the web view the splash ad shows in.
package com.renlarix.sdk.ad.rendering.splashad

import android.webkit.WebView

class SplashAdController(private val webView: WebView) {
    fun getWebView(): WebView = webView
}
