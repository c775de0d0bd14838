/*
 * Applies values pushed to the redirect activity: it either toggles a bottom sheet or applies the
 * order screen's state to that activity.
 */
package app.spay

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import redirect.DefaultLifecycleSubscriber
import spay.sdk.RedirectActivity

/**
 * Dispatches on kind: 0 expects a Boolean that shows or hides the bottom sheet, and any other kind
 * expects the order screen's state: a BackAction or an AppTokenState.
 */
class RedirectUiAction(
    private val activity: RedirectActivity,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // A value that is not a Boolean makes this cast throw ClassCastException.
                val show = p1 as Boolean
                // Locking on the activity keeps the check for an existing sheet and the add
                // together. commitNow makes the new sheet visible to the next check at once.
                synchronized(activity) {
                    if (show) {
                        // On hide, only the fragment at index 0 is checked, so an empty list or a
                        // sheet at another index is left alone.
                        if (activity.supportFragmentManager.fragments.none { it is BottomSheetFragment }) {
                            activity.supportFragmentManager.beginTransaction()
                                .add(BottomSheetFragment(), "SdkFlowBottomSheetDialogFragment")
                                .commitNow()
                        }
                    } else {
                        (activity.supportFragmentManager.fragments.getOrNull(0) as? BottomSheetFragment)?.dismiss()
                    }
                }
                Unit
            }
            else -> {
                when (val state = p1) {
                    is BackAction -> {
                        // The back press is launched on the activity's lifecycleScope, so it runs
                        // on the main thread and is dropped once the activity is destroyed.
                        activity.lifecycleScope.launch {
                            activity.onBackPressedDispatcher.onBackPressed()
                        }
                    }
                    is AppTokenState -> {
                        // The new web view client is set only if webView is not null. States that
                        // are neither BackAction nor AppTokenState are ignored.
                        activity.webView?.webViewClient = RedirectWebViewClient(activity, state)
                        DefaultLifecycleSubscriber(4, activity, state).invoke()
                    }
                    else -> null
                }
            }
        }
    }
}
