/*
 * Binds the fraud deny block and fills it from a FraudMonCheckResult: inflate builds the layout,
 * then show copies the form's header and text lines into it.
 */
package app.spay

import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import ru.evtatia.sdk.kassa.payments.R
import spay.sdk.domain.model.response.paymentToken.errorResponse.FraudMonCheckResult

/** View binding of spay_layout_fraud_deny_block: the check's header and text, and the return button. */
class SpayLayoutFraudDenyBlockBinding(
    private val rootView: ConstraintLayout,
    val spayFdbActvTitle: AppCompatTextView,
    val spayFdbActvMessage: AppCompatTextView,
    val spayFdbMbReturnToShop: MaterialButton
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    /** Shows the check result's texts; lines the result leaves out keep the layout's. */
    fun show(result: FraudMonCheckResult?) {
        // Each list becomes one text with its lines joined by newlines: ["A", "B"] shows as two
        // lines, and an empty list blanks the view.
        result?.formParameters?.header?.let { spayFdbActvTitle.text = it.joinToString("\n") }
        result?.formParameters?.text?.let { spayFdbActvMessage.text = it.joinToString("\n") }
    }

    companion object {
        fun inflate(inflater: LayoutInflater): SpayLayoutFraudDenyBlockBinding {
            // The layout's root must be a ConstraintLayout, or the cast throws.
            val root = inflater.inflate(R.layout.spay_layout_fraud_deny_block, null, false) as ConstraintLayout
            // Views are found within root in constructor order: title, message, then the return
            // button.
            return SpayLayoutFraudDenyBlockBinding(root, root.findViewById(R.id.spay_fdb_actv_title),
                root.findViewById(R.id.spay_fdb_actv_message), root.findViewById(R.id.spay_fdb_mb_return_to_shop))
        }
    }
}
