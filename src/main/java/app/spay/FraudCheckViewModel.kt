/*
 * Backs the fraud-monitoring deny screen. On creation it loads form texts from the SDK state into
 * formState, and it turns view lifecycle and button signals into metrics. The SDK state must
 * already hold a FraudMonReview result when this view model is built.
 */
package app.spay

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class FraudCheckViewModel(
    private val eventDispatcher: EventDispatcher,
    paymentSource: PaymentSource,
    paymentFlowController: PaymentFlowController,
    private val eventSender: EventSender,
    bnplDependency: BnplDependency
) : BaseScreen(eventDispatcher, paymentSource, eventSender) {

    /**
     * Read once at construction; if the stored result is not a FraudMonReview, the cast throws.
     */
    val sdkState: FraudMonReview =
        ((bnplDependency as SdkStateStore).state.value.result as FraudMonReview)
    /**
     * Stays null until the form loads, and remains null when the check result has no form
     * parameters.
     */
    val formState = MutableStateFlow<ScreenData?>(null)

    init {
        viewModelScope.launch { loadFraudCheckForm() }
    }

    suspend fun loadFraudCheckForm() {
        val formParams =
            sdkState.fraudMonResultMode.getFraudMonCheckResult()?.formParameters ?: return
        formState.emit(
            ScreenData(
                header = formParams.header.orEmpty().joinToString("\n"),
                declineText = formParams.textDecline.orEmpty(),
                buttonDecline = formParams.buttonDeclineText.orEmpty()
            )
        )
    }

    fun onViewStateChanged(viewState: PaymentDependency) {
        // Values other than the three below are ignored.
        when (viewState as ResponseConverter) {
            ResponseConverter.paymentMethodsClick -> {
                eventDispatcher.dispatch(MetricEvent(MetricAction.TOUCH_TO_PAYMENT_METHODS_BUTTON, ActionView.DENY_VIEW, ActionType.TOUCH))
                // Besides the metric, the payment-methods tap forwards InstanceHolder.instance to
                // the event sender.
                eventSender.send(InstanceHolder.instance)
            }

            ResponseConverter.VIEW_APPEARED -> {
                eventDispatcher.dispatch(MetricEvent(MetricAction.LC_DENY_VIEW_APPEARED, ActionView.DENY_VIEW, ActionType.LC_START))
            }

            ResponseConverter.VIEW_DISAPPEARED -> {
                eventDispatcher.dispatch(MetricEvent(MetricAction.LC_DENY_VIEW_DISAPPEARED, ActionView.DENY_VIEW, ActionType.LC_END))
            }
        }
    }
}
