package app.spay

import android.media.MediaPlayer
import ru.evtatia.sdk.kassa.payments.R

class BonusesErrorFragment : BaseBindingFragment<PayBonusesErrorViewModel, ErrorBinding>() {

    override fun createViewBinding(): ErrorBinding {
        val inflate = ErrorBinding.inflate(layoutInflater)
        return inflate
    }

    override fun getViewModelClass(): Class<PayBonusesErrorViewModel> {
        return PayBonusesErrorViewModel::class.java
    }

    override fun onRootReady() {
        // viewModel is assigned only when an SDK component exists.
        SdkStateHolder.sdkComponent?.let {
            viewModel = it.viewModelProvider.provideViewModel()
        }
    }

    /**
     * Click listener 0 retries and listener 1 returns to payment methods. Missing binding throws
     * BindingNullException.
     */
    override fun onViewBound() {
        (binding ?: throw BindingNullException.INSTANCE).spaySlpbeMbTryAgainButton
            .setOnClickListener(ClickListener(this, 0))
        (binding ?: throw BindingNullException.INSTANCE).spaySlpbeMbToPaymentMethodsButton
            .setOnClickListener(ClickListener(this, 1))
        // Plays the failure sound each time the view is bound.
        MediaPlayer.create(requireContext(), R.raw.spay_failure_payment_sound).start()
    }
}
