/*
 * Shows a payment error screen with a title driven by the view model, a subtitle read from the
 * fragment arguments, a failure sound and two action buttons. createViewBinding inflates the
 * layout and throws NullPointerException if any required view is missing. onBeforeViewBound fills
 * the subtitle and plays the sound, and onRootReady collects title updates. onViewBound attaches a
 * PaymentErrorButtonListener holding this fragment to each button.
 */
package app.spay

import android.media.MediaPlayer
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.launch
import ru.evtatia.sdk.kassa.payments.R

class PaymentErrorFragment :
    BaseBindingFragment<PaymentErrorViewModel, PaymentErrorBinding>() {

    override fun createViewBinding(): PaymentErrorBinding {
        val rootView = layoutInflater.inflate(R.layout.spay_layout_pay_binding_error, null, false)
        val subtitle = ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.spay_slpbine_actv_subtitle)
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(
                    R.id.spay_slpbine_actv_subtitle
                )
            )

        val title = ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.spay_slpbine_actv_title)
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(
                    R.id.spay_slpbine_actv_title
                )
            )

        // The Lottie animation view is only checked for presence and is not kept in
        // PaymentErrorBinding.
        ViewBindings.findChildViewById<LottieAnimationView>(rootView, R.id.spay_slpbine_lottie_failure)
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(
                    R.id.spay_slpbine_lottie_failure
                )
            )

        val closeButton =
            ViewBindings.findChildViewById<MaterialButton>(rootView, R.id.spay_slpbine_mb_close_button) ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(
                    R.id.spay_slpbine_mb_close_button
                )
            )

        val payOtherButton = ViewBindings.findChildViewById<MaterialButton>(rootView, R.id.spay_slpbine_mb_pay_other_button)
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(
                    R.id.spay_slpbine_mb_pay_other_button
                )
            )

        // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException
        // is thrown.
        return PaymentErrorBinding(
            rootView as ConstraintLayout, subtitle, title, closeButton, payOtherButton
        )
    }

    override fun injectDependencies() {
        // If screenComponent is null, userIdManager keeps its previous value.
        ResponseConverter.screenComponent?.let { bridge ->
            userIdManager = bridge.module.buildTokenManager()
        }
    }

    override fun onRootReady() {
        val state = Lifecycle.State.STARTED
        // Every value emitted by stateFlow replaces the title, so the title shows the last value
        // the flow delivered.
        viewModel.stateFlow.collectUntilDestroyView(state) { binding.title.setText(it) }
    }

    override fun onBeforeViewBound() {
        // With no arguments bundle or no "subTitle" key, the subtitle is set to an empty string.
        binding.subtitle.text = arguments?.getString("subTitle") ?: ""
        // A new MediaPlayer is created on each call and releases itself on completion, so each
        // call plays the sound again.
        MediaPlayer.create(
            requireContext(), R.raw.spay_failure_payment_sound
        ).apply { setOnCompletionListener { it.release() } }.start()
    }

    override fun onViewBound() {
        // Both buttons get the same listener class and differ only in the second argument: 0 for
        // pay-other, 1 for close.
        binding.payOtherButton.setOnClickListener(PaymentErrorButtonListener(this, 0))

        binding.closeButton.setOnClickListener(PaymentErrorButtonListener(this, 1))

    }

    override val viewModelClass: Class<PaymentErrorViewModel> = PaymentErrorViewModel::class.java
}
