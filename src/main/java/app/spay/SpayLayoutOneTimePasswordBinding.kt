/*
 * Binds the one-time password screen: the cancel and continue buttons, the retry text, the code
 * input, and the error and message texts.
 */
package app.spay

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import ru.evtatia.sdk.kassa.payments.R
import spay.sdk.view.otpTextView.SpayOtpTextView

/** View binding of spay_layout_one_time_password, the OTP screen. */
class SpayLayoutOneTimePasswordBinding(
    private val rootView: View,
    val spaySlotpMbBtnCancel: Button,
    val spaySlotpMbBtnContinue: Button,
    val spaySlotpTvRetryBtn: TextView,
    val spaySlotpSocecvCode: SpayOtpTextView,
    val spaySlotpTvErrorMessage: TextView,
    val spaySlotpTvMessage: TextView
) : ViewBinding {
    /**
     * Returns the view that was passed to bind.
     */
    override fun getRoot(): View = rootView

    companion object {
        /**
         * bind wraps a view that was inflated elsewhere and looks up its six children inside it in
         * constructor order; a missing id fails at construction.
         */
        @JvmStatic
        fun bind(view: View) = SpayLayoutOneTimePasswordBinding(
            view,
            view.findViewById(R.id.spay_slotp_mb_btn_cancel),
            view.findViewById(R.id.spay_slotp_mb_btn_continue),
            view.findViewById(R.id.spay_slotp_tv_retry_btn),
            view.findViewById(R.id.spay_slotp_socecv_code),
            view.findViewById(R.id.spay_slotp_tv_error_message),
            view.findViewById(R.id.spay_slotp_tv_message)
        )
    }
}
