/*
 * Holds the error layout's root and four child views, all passed in rather than looked up, so
 * whoever builds it must pass views taken from one inflated layout.
 */
package app.spay

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton

/** View binding of spay_layout_pay_binding_error, in the order PaymentErrorFragment builds it. */
class PaymentErrorBinding(
    private val rootView: ConstraintLayout,
    val subtitle: AppCompatTextView,
    val title: AppCompatTextView,
    val closeButton: MaterialButton,
    val payOtherButton: MaterialButton
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
