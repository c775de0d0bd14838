/*
 * Runs a one-time-password screen. Buttons and the code view send events to OtpViewModel, and the
 * view model's flows push loading, text, error and code state back into the views while the screen
 * is at least STARTED. An SMS can arrive in two ways: through an OtpReceiver registered in onStart
 * and unregistered in onStop, or through an activity result that is forwarded as a TextState
 * event. An error payment result or any fraud result replaces this fragment in its container.
 */
package app.spay

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding

import com.google.android.gms.auth.api.phone.SmsRetriever

import ru.evtatia.sdk.kassa.payments.R

import spay.sdk.api.PaymentResult
import spay.sdk.utils.receiver.OtpReceiver

import app.device.CrashFailureListener
import app.ui2.SuccessCallback

internal class OtpFragment : BaseBindingFragment<OtpViewModel, SpayLayoutOneTimePasswordBinding>() {

    override fun injectDependencies() {
        // Nothing is assigned when screenComponent or its module is null. The value returned by
        // buildOrderManager is discarded.
        ResponseConverter.screenComponent?.module?.run {
            userIdManager = buildTokenManager()
            buildOrderManager()
        }
    }

    override val viewModelClass: Class<OtpViewModel> = OtpViewModel::class.java

    /**
     * Holds the receiver created in onStart so that onStop unregisters that same instance. A new
     * receiver replaces it on each start.
     */
    var smsReceiver: OtpReceiver? = null

    override fun createViewBinding(): SpayLayoutOneTimePasswordBinding =
        SpayLayoutOneTimePasswordBinding.bind(layoutInflater.inflate(R.layout.spay_layout_one_time_password, null, false))

    override fun onBeforeViewBound() {
        binding.spaySlotpMbBtnCancel.setOnClickListener {
            viewModel.onEvent(StateOwner2.CANCEL_CLICK)
        }
        binding.spaySlotpMbBtnContinue.setOnClickListener {
            viewModel.onEvent(StateOwner2.CONTINUE_CLICK)
        }
        binding.spaySlotpTvRetryBtn.setOnClickListener {
            // The code view is reset first, and then RETRY_CLICK and SCREEN_STOPPED are sent, in
            // that order, from the same click.
            binding.spaySlotpSocecvCode.resetState()
            viewModel.onEvent(StateOwner2.RETRY_CLICK)
            viewModel.onEvent(StateOwner2.SCREEN_STOPPED)
        }

        binding.spaySlotpSocecvCode.setSpayOtpListener(
            OtpCodeListener(this)
        )

        val client = SmsRetriever.getClient(requireContext())
        // Passing null as the sender asks Play services to watch for a consent SMS from any
        // sender. The listeners attach to the returned task.
        client.startSmsUserConsent(null)
            .addOnSuccessListener(SuccessCallback(1))
            .addOnFailureListener(CrashFailureListener(6))
    }

    override fun onRootReady() {
        val context = requireContext()

        viewModel.continueLoading.collectUntilDestroyView(Lifecycle.State.STARTED) {
            binding.spaySlotpMbBtnContinue.setLoading(it)
        }
        viewModel.errorText.onEachSafe(Lifecycle.State.STARTED) {
            binding.spaySlotpTvErrorMessage.setHtmlText(it)
        }
        viewModel.messageText.onEachSafe(Lifecycle.State.STARTED) {
            binding.spaySlotpTvMessage.setHtmlText(it)
        }
        viewModel.retryEnabled.onEachSafe(Lifecycle.State.STARTED) {
            binding.spaySlotpTvRetryBtn.isEnabled = it
        }
        viewModel.codeError.collectUntilDestroyView(Lifecycle.State.STARTED) {
            // true shows the code view in its error state, and false returns it to normal.
            if (it) {
                binding.spaySlotpSocecvCode.setError(true)
            } else {
                binding.spaySlotpSocecvCode.setNormal(true)
            }
        }
        viewModel.smsCode.onEachSafe(Lifecycle.State.STARTED) {
            // smsCode and codeInput both write into the same view. A null value becomes "", which
            // clears the field.
            binding.spaySlotpSocecvCode.setCode(it.orEmpty(), true)
        }
        viewModel.codeInput.onEachSafe(Lifecycle.State.STARTED) {
            binding.spaySlotpSocecvCode.setCode(it.orEmpty(), true)
        }
        viewModel.paymentResult.onEachSafe(Lifecycle.State.STARTED) {
            // Only Error results navigate. The new fragment takes this fragment's container id and
            // gets the merchant error description under "subTitle".
            if (it is PaymentResult.Error) parentFragmentManager.beginTransaction().replace(id, PaymentErrorFragment().apply {
                arguments = Bundle().apply { putString("subTitle", it.merchantError.description) }
            }).commit()
        }
        viewModel.fraudResult.onEachSafe(Lifecycle.State.STARTED) {
            // Any non-null fraud result opens the review screen.
            if (it != null) parentFragmentManager.beginTransaction().replace(id, FraudReviewFragment()).commit()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request code 200 is read. A missing message extra is ignored.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            val rawSMSMessageFromDevice: String? =
                data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
            if (rawSMSMessageFromDevice != null) {
                viewModel.onEvent(TextState(rawSMSMessageFromDevice))
            }
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel.onEvent(StateOwner2.SCREEN_STARTED)

        smsReceiver = OtpReceiver().apply {
            screen = StorageHolder(this@OtpFragment)
        }

        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // The receiver is not exported, and senders must hold SmsRetriever.SEND_PERMISSION.
        ContextCompat.registerReceiver(
            requireContext(),
            smsReceiver,
            intentFilter,
            SmsRetriever.SEND_PERMISSION,
            null,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    override fun onStop() {
        super.onStop()
        // Mirrors onStart: the view model hears SCREEN_STOPPED, and the receiver is removed.
        viewModel.onEvent(StateOwner2.SCREEN_STOPPED)
        requireActivity().unregisterReceiver(smsReceiver)
    }
}
