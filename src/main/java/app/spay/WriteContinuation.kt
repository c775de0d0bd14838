/*
 * Builds the amount row's binding from a freshly inflated view. Callers invoke INFLATE like a
 * generated inflate(inflater, parent, attach).
 */
package app.spay

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import ru.evtatia.sdk.kassa.payments.R

/** Inflates spay_rv_item_payment_amount, the amount row of the order screen's carousel. */
object WriteContinuation {
    /**
     * Inflates without attaching, so layout params still come from parent, and adds the view
     * itself only when attach is true. With attach true, a null parent throws at parent!!.
     */
    @JvmField
    val INFLATE: (LayoutInflater, ViewGroup?, Boolean) -> PaymentAmountBinding = { inflater, parent, attach ->
        val view = inflater.inflate(R.layout.spay_rv_item_payment_amount, parent, false)
        if (attach) parent!!.addView(view)
        PaymentAmountBinding(view, view.findViewById<TextView>(R.id.spay_srpa_tv_amount), view.findViewById<AppCompatTextView>(R.id.spay_srpa_tv_old_amount))
    }
}
