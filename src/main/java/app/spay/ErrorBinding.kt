/*
 * Inflates the bonus-payment error layout and keeps its root together with its try-again and
 * back-to-payment-methods buttons.
 */
package app.spay

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import ru.evtatia.sdk.kassa.payments.R

/** View binding of spay_layout_pay_bonuses_error: try again and back to the payment methods. */
class ErrorBinding(
    private val rootView: LinearLayout,
    val spaySlpbeMbTryAgainButton: MaterialButton,
    val spaySlpbeMbToPaymentMethodsButton: MaterialButton
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        fun inflate(inflater: LayoutInflater): ErrorBinding {
            // With no parent and attachToRoot false, the root stays detached until a caller adds
            // it.
            val root = inflater.inflate(R.layout.spay_layout_pay_bonuses_error, null, false) as LinearLayout
            // A missing id gives null, which the non-null constructor parameter rejects, and a
            // view of another class fails the cast.
            return ErrorBinding(root, root.findViewById(R.id.spay_slpbe_mb_try_again_button),
                root.findViewById(R.id.spay_slpbe_mb_to_payment_methods_button))
        }
    }
}
