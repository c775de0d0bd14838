/*
 * Builds a BnplPaymentItemBinding from the BNPL payment row layout through a static function value
 * with the usual (inflater, parent, attach) signature. The row is inflated detached, attached to
 * the parent only on request, and both amount text views are looked up; a missing one aborts the
 * inflation.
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
                    p1: LayoutInflater,
                    p2: ViewGroup?,
                    p3: Boolean
                ): BnplPaymentItemBinding {
                    val rootView =
                        p1.inflate(R.layout.spay_rv_item_bnpl_payment, p2, false)
                    // Inflation always passes attachToRoot false so the parent only supplies
                    // layout params; when p3 is true the row is added here, which needs a non-null
                    // p2, otherwise !! throws NullPointerException.
                    if (p3) {
                        p2!!.addView(rootView)
                    }

                    // The exception message carries the resource name, so a layout edit that drops
                    // this ID fails with a readable name.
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
                    return BnplPaymentItemBinding(rootView as ConstraintLayout, amount, totalAmount)
                }
            }
    }
}
