/*
 * Shows a payment error screen with a retry button and a button back to payment methods, takes its
 * view model from the shared screen component, and plays a failure sound once the view is bound.
 */
package app.spay

import android.media.MediaPlayer
import ru.evtatia.sdk.kassa.payments.R

class BonusesErrorFragment : BaseBindingFragment<PayBonusesErrorViewModel, ErrorBinding>() {

    override fun createViewBinding(): ErrorBinding {
        val inflate = ErrorBinding.inflate(layoutInflater)
        return inflate
    }

    override val viewModelClass: Class<PayBonusesErrorViewModel> = PayBonusesErrorViewModel::class.java

    override fun onRootReady() {
        // When no screen component is set, the view model is not assigned here.
        ResponseConverter.screenComponent?.let {
            viewModel = it.viewModelProvider.provideViewModel()
        }
    }

    override fun onViewBound() {
        (binding ?: throw BindingErrors.notBound).spaySlpbeMbTryAgainButton
            .setOnClickListener(ClickListener(this, 0))
        (binding ?: throw BindingErrors.notBound).spaySlpbeMbToPaymentMethodsButton
            .setOnClickListener(ClickListener(this, 1))
        // If create returns null, no sound plays; otherwise the player releases itself when
        // playback completes.
        MediaPlayer.create(requireContext(), R.raw.spay_failure_payment_sound)?.apply {
            setOnCompletionListener { it.release() }
            start()
        }
    }

    override fun injectDependencies() = Unit
}
