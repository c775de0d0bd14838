package app.spay

import android.view.View

/**
 * The no-internet screen's buttons (ClickListener2 on the SDK's event reducer, which stays out):
 * 0 tries again, going back to the screen that failed; 1 leaves for the payment methods (closes the SDK).
 */
class NoInternetClickListener(private val host: NoInternetFragment, private val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (mode == 0) host.parentFragmentManager.popBackStack() else host.requireActivity().finish()
    }
}
