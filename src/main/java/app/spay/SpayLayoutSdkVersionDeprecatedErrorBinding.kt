/*
 * Binds the screen for a deprecated SDK version, whose only bound child is the card back to the
 * payment methods.
 */
package app.spay

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.card.MaterialCardView
import ru.evtatia.sdk.kassa.payments.R

/** View binding of spay_layout_sdk_version_deprecated_error: the card back to the payment methods. */
class SpayLayoutSdkVersionDeprecatedErrorBinding(
    private val rootView: LinearLayout,
    val spaySlsvdeCvToPaymentMethods: MaterialCardView
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        fun inflate(inflater: LayoutInflater): SpayLayoutSdkVersionDeprecatedErrorBinding {
            // Inflated with no parent and without attaching; the root must be a LinearLayout, or
            // the cast throws.
            val root = inflater.inflate(R.layout.spay_layout_sdk_version_deprecated_error, null, false) as LinearLayout
            return SpayLayoutSdkVersionDeprecatedErrorBinding(root, root.findViewById(R.id.spay_slsvde_cv_to_payment_methods))
        }
    }
}
