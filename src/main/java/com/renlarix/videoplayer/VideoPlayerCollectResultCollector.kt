/*
 * Takes each result of a flow of nullable strings and either loads the string into the held
 * WebView as HTML or logs an error against that WebView, so the WebView shows nothing new unless a
 * non-null success arrives.
 */
package com.renlarix.videoplayer

import android.webkit.WebView
import com.renlarix.sdk.exception.Either
import com.renlarix.sdk.exception.SuccessResult
import com.renlarix.sdk.logError
import com.renlarix.sdk.rx.FlowCollector

internal class VideoPlayerCollectResultCollector(private val thisApply: WebView) :
    FlowCollector<String?> {
    override fun emit(result: Either<Throwable, String?>) {
        // Only successful results are rendered; failures are logged
        if (result is SuccessResult) {
            val vastXmlContent = result.value
            // A success carrying null is logged rather than loaded.
            if (vastXmlContent != null) {
                // The base URL is the origin against which relative links in the content resolve.
                thisApply.loadDataWithBaseURL(
                    "https://sdk-webview.vendor.example/vast/",
                    vastXmlContent,
                    "text/html",
                    "UTF-8",
                    null
                )
            } else {
                thisApply.logError("Can't render VideoPlayer, getSpecificAssetContentFlow returned null")
            }
        } else {
            thisApply.logError("Can't render VideoPlayer, getSpecificAssetContentFlow returned an error")
        }
    }

}
