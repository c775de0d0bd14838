/*
 * Shows a payment-success screen. It plays a sound once before the view is bound and takes a
 * session controller from the component holder when one is present. Once the root is ready, it
 * collects the view model's session id, order sum, close and bonuses flows while the view is at
 * least started. A close emission ends the session, and the close button sends a Close action to
 * the view model.
 */
package app.spay

import android.media.MediaPlayer

import androidx.lifecycle.Lifecycle

import ru.evtatia.sdk.kassa.payments.R

class SpaySuccessPaymentFragment :
    BaseSpayFragment<SuccessPaymentViewModel, SpayLayoutSuccessPaymentBinding>() {

    override val viewModelClass: Class<SuccessPaymentViewModel> =
        SuccessPaymentViewModel::class.java

    var sessionController: SpaySessionController? = null

    override fun createViewBinding() = SpayLayoutSuccessPaymentBinding.inflate(layoutInflater)
    override fun onBeforeViewBound() {
        MediaPlayer.create(requireContext(), R.raw.spay_success_payment_sound).apply {
            // Releases the player when playback finishes, so the sound is not held after it plays.
            setOnCompletionListener { it.release() }
            start()
        }
    }

    override fun injectDependencies() {
        val component = SpayComponentHolder.component
        // With no component, sessionController stays null and the close handler below does
        // nothing.
        if (component != null) {
            sessionController = component.sessionControllerFactory.create()
        }
    }

    override fun onRootReady() = binding.run {
        val context = requireContext()

        FlowWrapper(viewModel.localSessionIdFlow, 4)
            .collectUntilDestroyView(Lifecycle.State.STARTED, ::observeLocalSessionId)

        FlowWrapper(viewModel.orderSumFlow, 4)
            .collectUntilDestroyView(Lifecycle.State.STARTED) {
                observeOrderSum(it)
            }

        viewModel.closeFlow
            .collectUntilDestroyView(Lifecycle.State.STARTED) {
                sessionController?.terminateSession(SpayCancellationReason.CARD_NOT_ADDED)
            }

        viewModel
            .bonusesFlow
            .collectUntilDestroyView(Lifecycle.State.STARTED) { observeBonuses(it) }
    }

    override fun onViewBound() {
        binding.closeButton.setOnClickListener {
            viewModel.handleAction(SuccessPaymentAction.Close)
        }
    }
}
