/*
 * Builds a BnplPaymentItemBinding for the spay_rv_item_bnpl_payment layout through INFLATE, a
 * function value with the three-argument inflate shape used by view-binding helpers. The layout is
 * inflated detached and added to the parent only when asked. Its two amount text views are then
 * looked up by ID, and if either is missing a NullPointerException naming the resource is thrown,
 * so a broken layout fails at inflation time.
 */
package app.spay

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import ru.evtatia.sdk.kassa.payments.R

class BnplPaymentItemInflater {

    companion object {
        @JvmStatic
        val INFLATE: (LayoutInflater, ViewGroup?, Boolean) -> BnplPaymentItemBinding =
            object : (LayoutInflater, ViewGroup?, Boolean) -> BnplPaymentItemBinding {
                override operator fun invoke(
                    inflater: LayoutInflater,
                    parent: ViewGroup?,
                    attachToParent: Boolean
                ): BnplPaymentItemBinding {
                    // Always inflated with attachToRoot false so the root can be returned;
                    // attaching to parent happens below, only when attachToParent is set.
                    val rootView =
                        inflater.inflate(R.layout.spay_rv_item_bnpl_payment, parent, false)
                    if (attachToParent) {
                        // Callers must supply a non-null parent whenever attachToParent is true.
                        parent!!.addView(rootView)
                    }

                    // The search covers only rootView's own subtree, not the parent it may just
                    // have been added to.
                    val amount = ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.spay_slo_tv_amount)
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + rootView.resources.getResourceName(
                                R.id.spay_slo_tv_amount
                            )
                        )

                    val totalAmount = ViewBindings.findChildViewById<AppCompatTextView>(
                        rootView,
                        R.id.spay_slo_tv_amount_bnpl_total
                    ) ?: throw NullPointerException(
                        "Missing required view with ID: " + rootView.resources.getResourceName(
                            R.id.spay_slo_tv_amount_bnpl_total
                        )
                    )
                    // The cast requires the layout root to be a ConstraintLayout; any other root
                    // throws ClassCastException.
                    return BnplPaymentItemBinding(rootView as ConstraintLayout, amount, totalAmount)
                }
            }
    }
}
