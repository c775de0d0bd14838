package app.spay

import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import spay.sdk.RedirectActivity

/** Keeps the app token's page ([state]) in the activity's web view; its return URL closes the web view. */
class RedirectWebViewClient(private val activity: RedirectActivity, private val state: AppTokenState) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        if (!request.url.toString().startsWith(RedirectActivity.REDIRECT_URI)) return false
        (view.parent as? ViewGroup)?.removeView(view)
        activity.webView = null
        return true
    }
}
