/*
 * Holds the BNPL offer screen's views: the plan list, the total and commission texts, the
 * conditions checkbox with its text, and the apply and decline buttons. inflate builds the layout
 * and looks up each view once by id, so callers reach the views as fields.
 */
package app.spay

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import ru.evtatia.sdk.kassa.payments.R

/** View binding of spay_layout_order_bnpl, the BNPL offer screen. */
class SlobBnplOrderBinding(
    private val rootView: View,
    @JvmField val slobRvBnplPaymentCount: RecyclerView,
    @JvmField val slobActvTotal: AppCompatTextView,
    @JvmField val slobActvCommission: AppCompatTextView,
    @JvmField val slobChckAgreementConditions: MaterialCheckBox,
    @JvmField val slobActvAgreementConditions: AppCompatTextView,
    @JvmField val lobMbApplyPaymentInInstallments: MaterialButton,
    @JvmField val lobMbDeclinePaymentInInstallments: MaterialButton,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SlobBnplOrderBinding {
            // When attachToParent is true, LayoutInflater returns parent itself, so root and every
            // lookup below then belong to parent.
            val root = inflater.inflate(R.layout.spay_layout_order_bnpl, parent, attachToParent)
            // The ids are passed in constructor order; a missing id passes null to a non-null
            // parameter and fails here.
            return SlobBnplOrderBinding(
                root, root.findViewById(R.id.spay_slob_rv_bnpl_payment_count), root.findViewById(R.id.spay_slob_actv_total),
                root.findViewById(R.id.spay_slob_actv_commission), root.findViewById(R.id.spay_slob_chck_agreement_conditions),
                root.findViewById(R.id.spay_slob_actv_agreement_conditions), root.findViewById(R.id.spay_lob_mb_apply_payment_in_installments),
                root.findViewById(R.id.spay_lob_mb_decline_payment_in_installments),
            )
        }
    }
}
