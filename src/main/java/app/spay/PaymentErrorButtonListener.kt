package app.spay

import android.view.View

/** The failure screen's buttons: 0 goes back to the payment methods, 1 closes the SDK. */
class PaymentErrorButtonListener(private val fragment: PaymentErrorFragment, private val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (mode == 0) fragment.parentFragmentManager.popBackStack() else fragment.requireActivity().finish()
    }
}
