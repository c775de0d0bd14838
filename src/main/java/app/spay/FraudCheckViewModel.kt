package app.spay

import androidx.lifecycle.viewModelScope
import app.coroutines.CoroutineTask
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class FraudCheckViewModel(
    eventDispatcher: EventDispatcher,
    paymentSource: PaymentSource,
    paymentFlowController: PaymentFlowController,
    private val eventSender: EventSender,
    bnplDependency: BnplDependency
) : BaseScreen(eventDispatcher, paymentSource, eventSender) {

    /**
     * Cast at construction: the shared state must already hold FraudMonReview data, or creating
     * this view model throws ClassCastException.
     */
    private val sdkState: FraudMonReview =
        ((bnplDependency as BnplDependencyImpl).state.state.value.data as FraudMonReview)
    private val formState = MutableStateFlow<ScreenData?>(null)

    init {
        viewModelScope.launch(block = CoroutineTask(8, this@FraudCheckViewModel, null))
    }

    /**
     * With no check result or no form parameters nothing is emitted and formState stays null.
     * Missing texts become empty strings.
     */
    suspend fun loadFraudCheckForm() {
        val formParams =
            sdkState.fraudMonResultMode.getFraudMonCheckResult()?.formParameters ?: return
        formState.emit(
            ScreenData(
                header = formParams.header.orEmpty(),
                declineSubtext = formParams.textDecline.orEmpty(),
                deleteText = formParams.buttonDeclineText.orEmpty()
            )
        )
    }

    fun onViewStateChanged(viewState: PaymentDependency) {
        // viewState must be a ResponseConverter; any other value makes the cast throw. Only three
        // values trigger an action.
        when (viewState as ResponseConverter) {
            ResponseConverter.paymentMethodsClick -> {
                // The metric is dispatched before the navigation action is handled.
                eventDispatcher.dispatch(MetricEvent(ViewEvent.TOUCH_TO_PAYMENT_METHODS_BUTTON, 16, 2))
                (eventSender as EventSenderImpl).handleAction(InstanceHolder.instance)
            }

            ResponseConverter.denyViewAppeared -> {
                eventDispatcher.dispatch(MetricEvent(ViewEvent.LC_DENY_VIEW_APPEARED, 16, 13))
            }

            ResponseConverter.denyViewDisappeared -> {
                eventDispatcher.dispatch(MetricEvent(ViewEvent.LC_DENY_VIEW_DISAPPEARED, 16, 14))
            }
        }
    }
}
