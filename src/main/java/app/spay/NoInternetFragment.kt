/*
 * Shows the no-connection screen: it builds its binding by inflating a layout and checking five
 * child views, wires both buttons to one listener type told apart by an index, and plays a failure
 * sound. The view model factory comes from a global component holder when one is set.
 */
package app.spay

import android.media.MediaPlayer
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import ru.evtatia.sdk.kassa.payments.R

/**
 * Фрагмент `Нет интернета`
 */
class NoInternetFragment : BaseBindingFragment<NoInternetViewModel, SpayLayoutNoInternetBinding>() {

	override val viewModelClass: Class<NoInternetViewModel> = NoInternetViewModel::class.java

	/**
	 * The binding must already be set, or BindingErrors.notInitialized is thrown; index 0 marks
	 * try-again and 1 marks the payment-methods button.
	 */
	override fun onBeforeViewBound() {
		((this.binding ?: throw BindingErrors.notInitialized) as SpayLayoutNoInternetBinding)
			.spaySlniMbTryAgainButton.setOnClickListener(NoInternetClickListener(this, 0))

		((this.binding ?: throw BindingErrors.notInitialized) as SpayLayoutNoInternetBinding)
			.spaySlniMbToPaymentMethodsButton.setOnClickListener(NoInternetClickListener(this, 1))

		MediaPlayer.create(requireContext(), R.raw.spay_failure_payment_sound).apply {
			// Each call creates a new player, which releases itself once the sound finishes.
			setOnCompletionListener { it.release() }
			start()
		}
	}

	override fun createViewBinding(): SpayLayoutNoInternetBinding {
		val view: View = layoutInflater.inflate(R.layout.spay_layout_no_internet, null, false)
		// `id` always holds the view being checked, so the exception names the first missing one,
		// e.g. the title ID when only the title is absent.
		var id = R.id.spaySlniActvSubtitle
		if (ViewBindings.findChildViewById<AppCompatTextView>(view, id) != null) {
			id = R.id.spaySlniActvTitle
			if (ViewBindings.findChildViewById<AppCompatTextView>(view, id) != null) {
				id = R.id.spaySlniLottieFailure
				if (ViewBindings.findChildViewById<LottieAnimationView>(view, id) != null) {
					id = R.id.spaySlniMbToPaymentMethodsButton
					val toPaymentMethodsButton = ViewBindings.findChildViewById<MaterialButton>(view, id)
					if (toPaymentMethodsButton != null) {
						id = R.id.spaySlniMbTryAgainButton
						val tryAgainButton = ViewBindings.findChildViewById<MaterialButton>(view, id)
						if (tryAgainButton != null) {
							// Subtitle, title and animation are only checked for presence, not
							// kept; the root must be a ConstraintLayout.
							return SpayLayoutNoInternetBinding(view as ConstraintLayout, toPaymentMethodsButton, tryAgainButton)
						}
					}
				}
			}
		}
		throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
	}

	override fun injectDependencies() {
		val component = SpayComponentHolder.component
		// With no component, the factory is left unchanged.
		if (component != null) {
			viewModelFactory = component.provider.viewModelFactory()
		}
	}
}
