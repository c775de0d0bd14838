/*
 * Holds the no-internet screen's root and its two buttons, one back to the payment methods and one
 * to try again; it has no inflate, so whoever creates it must find the views.
 */
package app.spay

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton

/** View binding of spay_layout_no_internet: the two buttons NoInternetFragment keeps. */
class SpayLayoutNoInternetBinding(
    private val rootView: ConstraintLayout,
    val spaySlniMbToPaymentMethodsButton: MaterialButton,
    val spaySlniMbTryAgainButton: MaterialButton
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
