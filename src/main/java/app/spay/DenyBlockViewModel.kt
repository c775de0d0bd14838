package app.spay

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import spay.sdk.api.MerchantError
import spay.sdk.api.PaymentResult
import spay.sdk.domain.model.response.paymentToken.errorResponse.FraudMonCheckResult

/**
 * The fraud-monitoring block screen's view model: the check result held in the shared state, whose
 * texts the screen shows; returning to the shop hands the host app the refusal.
 */
internal class DenyBlockViewModel(
    private val eventDispatcher: EventDispatcher,
    private val paymentSource: PaymentSource,
    paymentFlowController: PaymentFlowController,
    eventSender: EventSender,
    bnplDependency: BnplDependency
) : BaseScreen(eventDispatcher, paymentSource, eventSender) {
    /** Cast at construction: the shared state must already hold FraudMonReview data. */
    val stateFlow: StateFlow<FraudMonCheckResult?> = MutableStateFlow(
        ((bnplDependency as SdkStateStore).state.value.result as FraudMonReview).fraudMonResultMode.fraudMonCheckResult
    )

    fun onDenyEvent(event: SpayUtils2) {
        when {
            event === StateOwner2.SCREEN_STARTED ->
                eventDispatcher.dispatch(MetricEvent(MetricAction.LC_DENY_VIEW_APPEARED, ActionView.DENY_BLOCK_VIEW, ActionType.LC_START))
            event === StateOwner2.SCREEN_STOPPED ->
                eventDispatcher.dispatch(MetricEvent(MetricAction.LC_DENY_VIEW_DISAPPEARED, ActionView.DENY_BLOCK_VIEW, ActionType.LC_END))
        }
    }

    fun onReturnToShopClick() {
        val text = stateFlow.value?.formParameters?.text?.joinToString("\n") ?: stateFlow.value?.status
        val orderId = (paymentSource as SessionRepository).getMerchantData()?.orderId
        ResponseConverter.paymentResultCallback?.invoke(PaymentResult.Error(eventDispatcher.navigator.getOrCreateKeyUuid(), orderId, MerchantError.SPayApiError(text)))
    }
}
