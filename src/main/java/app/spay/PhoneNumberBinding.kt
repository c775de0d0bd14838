package app.spay

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import ru.evtatia.sdk.kassa.payments.R
import spay.sdk.view.PhoneNumberCompositeView

/** View binding of spay_layout_phone_number: the phone input, continue and back. */
class PhoneNumberBinding(
    private val rootView: LinearLayout,
    val spayComponentInputPhone: PhoneNumberCompositeView,
    val continueButton: MaterialButton,
    val backButton: MaterialButton
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    /** Shows the phone the order came with; the screen is then ready. */
    fun showPhone(phone: String?, viewModel: PayStrategyViewModel) {
        spayComponentInputPhone.setText(phone?.let { PhoneNumberCompositeView.formatPhone(it) })
        viewModel.isProcessing.value = false
    }

    /** Continue: the entered phone goes to the session, and the screen waits for its answer. */
    fun sendPhone(viewModel: PayStrategyViewModel) {
        viewModel.isProcessing.value = true
        (viewModel.config as SpayStateImpl).sendEvent(PhoneEnteredEvent(spayComponentInputPhone.text.toString()))
    }

    companion object {
        fun inflate(inflater: LayoutInflater): PhoneNumberBinding {
            val root = inflater.inflate(R.layout.spay_layout_phone_number, null, false) as LinearLayout
            return PhoneNumberBinding(root, root.findViewById(R.id.spay_slpn_input_phone),
                root.findViewById(R.id.spay_slpn_mb_continue), root.findViewById(R.id.spay_slpn_mb_back))
        }
    }
}
