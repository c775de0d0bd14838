package app.spay

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton

/** View binding of spay_layout_fraud_deny: the deny screen's title and message and its button to the payment methods. */
class JsonPayload(
    private val rootView: LinearLayoutCompat,
    val actvMessage: AppCompatTextView,
    val actvTitle: AppCompatTextView,
    val mbToPaymentMethods: MaterialButton
) : ViewBinding {
    override fun getRoot(): LinearLayoutCompat = rootView
}
