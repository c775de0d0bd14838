/*
 * Binds the success screen and fills its texts from string resources: the session id, the order
 * sum and the optional bonuses, each through its own observe method.
 */
package app.spay

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import ru.evtatia.sdk.kassa.payments.R

/** View binding of spay_layout_success_payment: the session id, the sum, the bonuses and the close button. */
class SpayLayoutSuccessPaymentBinding(
    private val rootView: LinearLayout,
    val sessionIdText: AppCompatTextView,
    val orderSumText: AppCompatTextView,
    val bonusesText: AppCompatTextView,
    val closeButton: MaterialButton
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    fun observeLocalSessionId(sessionId: String) {
        sessionIdText.text = rootView.context.getString(R.string.spay_success_session_id, sessionId)
    }

    fun observeOrderSum(sum: Long) {
        // The sum arrives in hundredths: 12345 becomes 123.45 before the resource formats it.
        orderSumText.text = rootView.context.getString(R.string.spay_success_order_sum, sum / 100.0)
    }

    /** No bonuses hide their line. */
    fun observeBonuses(bonuses: Long?) {
        // A value of zero still shows the line; only null hides it, and a hidden line keeps its
        // last text.
        bonusesText.visibility = if (bonuses == null) View.GONE else View.VISIBLE
        if (bonuses != null) bonusesText.text = rootView.context.getString(R.string.spay_success_bonuses, bonuses)
    }

    companion object {
        fun inflate(inflater: LayoutInflater): SpayLayoutSuccessPaymentBinding {
            // Inflated with no parent and without attaching; the root must be a LinearLayout, and
            // the four views are found by id in constructor order.
            val root = inflater.inflate(R.layout.spay_layout_success_payment, null, false) as LinearLayout
            return SpayLayoutSuccessPaymentBinding(root, root.findViewById(R.id.spay_slsp_actv_session_id),
                root.findViewById(R.id.spay_slsp_actv_sum), root.findViewById(R.id.spay_slsp_actv_bonuses),
                root.findViewById(R.id.spay_slsp_mb_close))
        }
    }
}
