package spay.sdk

import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.spay.CountdownViewModel

/**
 * The SDK's host Activity: the payment sheet's fragments live in it and the bank app's redirect
 * comes back to it. viewModelFactory is set by the SDK before its fragments are shown.
 */
open class RedirectActivity : AppCompatActivity() {
    var viewModelFactory: ViewModelProvider.Factory? = null
    var webView: WebView? = null
    /** The countdown's view model, set by the SDK before the redirect page loads. */
    var viewModel: CountdownViewModel? = null

    companion object {
        const val REDIRECT_URI = "spaysdk://payment"
    }
}
