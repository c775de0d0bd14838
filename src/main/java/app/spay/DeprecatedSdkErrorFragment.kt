/*
 * Inflates the deprecated-SDK error layout, takes a token manager from the shared screen component
 * when one is set, and turns taps on the payment-methods card into a CLOSE action on the view
 * model, dropping repeat taps.
 */
package app.spay

import androidx.viewbinding.ViewBinding

internal class DeprecatedSdkErrorFragment :
    BaseSpayFragment<ErrorViewState, SpayLayoutSdkVersionDeprecatedErrorBinding>() {

    override fun injectDependencies() {
        // With no screen component set, injection is skipped and userIdManager is left as it was.
        ResponseConverter.screenComponent?.let { injector ->
            userIdManager = injector.module.buildTokenManager()
        }
    }

    override fun onBeforeViewBound() {
        val cardView = (binding ?: throw BindingErrors.notBound).spaySlsvdeCvToPaymentMethods
        // Holds the time of the last accepted click; it starts at zero, so the first click is
        // accepted.
        val clickState = kotlin.jvm.internal.Ref.LongRef()
        // Clicks within 400 ms of the last accepted one are ignored.
        cardView.setOnClickListener {
            // Example: after a click accepted at 1000 ms, a tap at 1300 ms is dropped and one at
            // 1400 ms is accepted and becomes the new mark.
            if (android.os.SystemClock.elapsedRealtime() - clickState.element >= 400L) {
                clickState.element = android.os.SystemClock.elapsedRealtime()
                viewModel.handleAction(ScreenMetrics.CLOSE)
            }
        }
    }

    override fun createViewBinding(): SpayLayoutSdkVersionDeprecatedErrorBinding {
        return SpayLayoutSdkVersionDeprecatedErrorBinding.inflate(layoutInflater)
    }

    override val viewModelClass: Class<ErrorViewState> = ErrorViewState::class.java
}
