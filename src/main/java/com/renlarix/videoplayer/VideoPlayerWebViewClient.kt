/*
 * Connects a video player's WebView to page events. Resource loads are logged to a request
 * tracker, page completion triggers the initialization listener, and URLs with the vast scheme go
 * to the player as bridge calls. Resource requests pass through a shared interception helper,
 * which falls back to default handling if it throws. If the render process of the player's WebView
 * dies, the view is detached, an error event is sent and the player is told of the failure. Errors
 * in each callback's own work are caught and logged.
 */
package com.renlarix.videoplayer

import android.net.Uri
import android.util.Log
import android.view.ViewGroup
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.renlarix.sdk.StabilityHelper
import com.renlarix.sdk.exception.ExceptionHandlingStrategy
import com.renlarix.sdk.logging.HttpRequestTracker
import com.renlarix.sdk.utils.WebViewUtils
import com.renlarix.videoplayer.model.VastError

internal class VideoPlayerWebViewClient(
    private val thisApply: WebView,
    private val player: VideoPlayer,
    private val initializationListener: () -> Unit
) : WebViewClient() {

    override fun onLoadResource(view: WebView?, url: String) {
        try {
            HttpRequestTracker.logHttpRequest(url)
        } catch (t: Throwable) {
            StabilityHelper.logException(this, t)
        }
        super.onLoadResource(view, url)
    }

    override fun onPageFinished(view: WebView, url: String) {
        try {
            initializationListener.invoke()
        } catch (t: Throwable) {
            StabilityHelper.logException(this, t)
        }
        super.onPageFinished(view, url)
    }

    override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
        Log.w("Video Player", "WebView Render Process has gone.")
        // Returning true tells the system the app has handled the crash. A dead renderer belonging
        // to any other WebView gets no further handling here.
        if (view != player.webView) {
            return true
        }
        val strategy = ExceptionHandlingStrategy.LogAndIgnore
        try {
            val webView = player.webView
            // A WebView whose renderer is gone cannot be reused, so it is taken out of the view
            // tree before the player is notified.
            if (webView != null) {
                (webView.parent as? ViewGroup)?.removeView(webView)
            }

            player.controller.sendErrorEvent(VastError.GENERAL_PLAYBACK_FAILURE)

            player.onVideoError()
        } catch (t: Throwable) {
            when (strategy) {
                ExceptionHandlingStrategy.LogAndIgnore -> StabilityHelper.logException("[Automatically caught]", t)
                ExceptionHandlingStrategy.Ignore -> {
                }
            }
        }
        return true
    }

    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        return try {
            // A null request yields null, which lets the WebView load the resource normally.
            request ?: return null
            return WebViewUtils.shouldInterceptRequest(thisApply.context, request.url)
        } catch (t: Throwable) {
            StabilityHelper.logException(this, t)
            super.shouldInterceptRequest(view, request)
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        try {
            val uri = Uri.parse(url)
            // Non-vast URLs get default handling. Vast URLs are consumed by the return of true
            // below, even when the bridge call throws.
            if (uri.scheme != "vast") {
                return super.shouldOverrideUrlLoading(view, url)
            }

            player.handleVastBridgeCall(uri)
        } catch (t: Throwable) {
            StabilityHelper.logException(this, t)
        }
        return true
    }

    /**
     * Older overload that receives a raw URL string. It parses the string and uses the same helper
     * as the request-based overload, with the same fallback when an error occurs.
     */
    @Suppress("OverridingDeprecatedMember")
    override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
        return try {
            return WebViewUtils.shouldInterceptRequest(thisApply.context, Uri.parse(url))
        } catch (t: Throwable) {
            StabilityHelper.logException(this, t)
            super.shouldInterceptRequest(view, url)
        }
    }
}
