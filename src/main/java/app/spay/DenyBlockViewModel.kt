package app.spay

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import spay.sdk.api.MerchantError
import spay.sdk.api.PaymentResult
import spay.sdk.domain.model.response.paymentToken.errorResponse.FraudMonCheckResult

/**
 * The fraud-monitoring block screen's view model: the check result whose texts the screen shows;
 * returning to the shop hands the host app the refusal.
 */
class DenyBlockViewModel(
    result: FraudMonCheckResult?,
    private val orderId: String?,
    private val deviceKey: DeviceKeyProvider = DeviceKeyProvider(null)
) : BaseViewModel(null, null, null) {
    val stateFlow: StateFlow<FraudMonCheckResult?> = MutableStateFlow(result)

    /** The SDK reports the screen's showing and hiding to its analytics, which stay out of the build. */
    fun onDenyEvent(event: SpayUtils2) = Unit

    fun onReturnToShopClick() {
        val text = stateFlow.value?.formParameters?.text?.joinToString("\n") ?: stateFlow.value?.status
        ResponseConverter.sharedN?.invoke(PaymentResult.Error(deviceKey.getOrCreateKeyUuid(), orderId, MerchantError.SPayApiError(text)))
    }
}
