package redirect

import app.spay.AppTokenState
import spay.sdk.RedirectActivity

/** The redirect's UI steps by [kind]: 4 opens the app token's page in the activity's web view. */
class DefaultLifecycleSubscriber(
    private val kind: Int,
    private val activity: RedirectActivity,
    private val state: Any?,
) : () -> Unit {
    override fun invoke() {
        if (kind == 4) activity.webView?.loadUrl((state as AppTokenState).url)
    }
}
