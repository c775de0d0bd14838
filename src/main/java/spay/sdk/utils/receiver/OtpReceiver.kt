package spay.sdk.utils.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import app.spay.StorageHolder
import com.google.android.gms.auth.api.phone.SmsRetriever

/**
 * Receives the SMS User Consent broadcast for the OTP screen held in [screen] and asks the user, with
 * request code 200, for the message that carries the code.
 */
class OtpReceiver : BroadcastReceiver() {
    var screen: StorageHolder? = null

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        val consent = intent.getParcelableExtra<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT) ?: return
        (screen?.storage as? Fragment)?.startActivityForResult(consent, 200)
    }
}
