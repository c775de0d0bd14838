package app.billing

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.spay.BaseBindingFragment
import app.spay.UrlProcessInterface
import com.obnevo.cyviza.Game
import com.obnevo.cyviza.billing.RobokassaWebViewActivity
import java.net.URISyntaxException

/**
 * Kind 0 requires owner to be RobokassaWebViewActivity and other kinds require
 * the BNPL agreement fragment, whose view model is its UrlProcessInterface; a mismatch throws on cast.
 */
class WebNavigationClient(
    private val owner: Any,
    private val kind: Int,
) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return when (kind) {
            0 -> {
                val activity = (owner as RobokassaWebViewActivity)
                // A null url throws here, before any branch runs.
                var urlStr = url!!
                if (urlStr.startsWith("intent://")) {
                    try {
                        // A malformed URI throws URISyntaxException, which is logged below, and
                        // the method still returns true.
                        val intent = Intent.parseUri(urlStr, Intent.URI_INTENT_SCHEME)
                        // The browsable category, together with clearing the component and
                        // selector, means that only implicit resolution to activities that accept
                        // browsable intents can pick the target, not a class the page names.
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.component = null
                        intent.selector = null
                        // This clears the four URI-permission grant flags so that the parsed
                        // intent cannot pass read or write grants to the launched activity.
                        intent.flags = intent.flags and (
                            Intent.FLAG_GRANT_READ_URI_PERMISSION or
                                Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                                Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or
                                Intent.FLAG_GRANT_PREFIX_URI_PERMISSION
                            ).inv()
                        activity.startActivity(intent)
                        activity.finish()
                    } catch (e: URISyntaxException) {
                        Game.logErrorWithException("CYVIZA", "Bad intent:// URI $urlStr", e)
                    } catch (e: Exception) {
                        Game.logErrorWithException("CYVIZA", "Could not handle intent:// URI $urlStr", e)
                    }
                } else if (urlStr.startsWith("cyviza_scheme://")) {
                    try {
                        val deepLink = Uri.parse(urlStr)
                        activity.startActivity(Intent(Intent.ACTION_VIEW, deepLink))
                        activity.finish()
                    } catch (e: Exception) {
                        Game.logErrorWithException("CYVIZA", "Failed to handle deep link from WebView", e)
                    }
                } else {
                    if (urlStr.startsWith("http") || urlStr.startsWith("https")) {
                        return false
                    }
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(urlStr))
                        // When no activity can handle the scheme, nothing starts, yet the URL is
                        // still consumed.
                        if (intent.resolveActivity(activity.packageManager) != null) {
                            activity.startActivity(intent)
                        }
                    } catch (e: Exception) {
                        Game.logErrorWithException("CYVIZA", e.localizedMessage, e)
                    }
                }
                // Every path that is not http ends here, including the failed and unresolved ones,
                // so the WebView never loads those URLs.
                true
            }
            else -> {
                // If owner is not a BaseBindingFragment or its view model is not a
                // UrlProcessInterface, this throws ClassCastException.
                val urlProcessor = (owner as BaseBindingFragment<*, *>).viewModel as UrlProcessInterface
                val link = urlProcessor.getShareLink().value

                link?.let { url.toString().contains(it, false) }
                    ?: false
            }
        }
    }

    /**
     * Only kind 1 compares the URL against the share link here, and all other kinds defer to the
     * base class.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        when (kind) {
            1 -> {
                val urlProcessor = (owner as BaseBindingFragment<*, *>).viewModel as UrlProcessInterface

                // A null request yields a null url, whose toString() is the text "null", and that
                // text is what gets matched.
                val url = request?.url?.toString()
                val sharedLink = urlProcessor.getShareLink().value

                return sharedLink?.let { link ->
                    url.toString().contains(other = link, ignoreCase = false)
                } ?: false
            }

            else -> {
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
    }
}
