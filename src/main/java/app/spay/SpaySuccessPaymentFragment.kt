package app.spay

import android.media.MediaPlayer

import androidx.lifecycle.Lifecycle

import ru.evtatia.sdk.kassa.payments.R

class SpaySuccessPaymentFragment :
    BaseSpayFragment<SuccessPaymentViewModel, SpayLayoutSuccessPaymentBinding>() {

    override fun getViewModelClass(): Class<SuccessPaymentViewModel> =
        SuccessPaymentViewModel::class.java

    override fun createViewBinding() = SpayLayoutSuccessPaymentBinding.inflate(layoutInflater)
    override fun onBeforeViewBound() {
        // Each call creates a new player and starts the success sound before the view is bound.
        MediaPlayer.create(requireContext(), R.raw.spay_success_payment_sound).start()
    }

    override fun injectDependencies() {
        val component = SpayComponentHolder.component
        // Without a component, sessionController is not assigned here, and the close handler then
        // does nothing.
        if (component != null) {
            sessionController = component.sessionControllerFactory.create()
        }
    }

    override fun onRootReady() = binding.run {
        val context = requireContext()

        m4.h(getViewModel().localSessionIdFlow, 4)
            .collectOnLifecycleFlow(Lifecycle.State.STARTED, ::observeLocalSessionId)

        m4.h(getViewModel().orderSumFlow, 4)
            .collectOnLifecycleFlow(Lifecycle.State.STARTED) {
                observeOrderSum(it)
            }

        getViewModel().closeFlow
            .collectOnLifecycleFlow(Lifecycle.State.STARTED) {
                // Any emission from closeFlow ends the session with CARD_NOT_ADDED as the reason.
                sessionController?.terminateSession(SpayCancellationReason.CARD_NOT_ADDED)
            }

        getViewModel()
            .bonusesFlow
            .collectOnLifecycleFlow(Lifecycle.State.STARTED) { observeBonuses(it) }
    }

    override fun onViewBound() {
        binding.closeButton.setOnClickListener {
            getViewModel().handleAction(SuccessPaymentAction.Close)
        }
    }
}
