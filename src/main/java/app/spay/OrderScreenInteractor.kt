package app.spay

import app.device.AuthParams
import kotlinx.coroutines.flow.StateFlow
import spay.sdk.domain.model.PayStrategy
import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.OrderScreenDataResponse
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody

/** What the order screen reads from the session: its data, the merchant, the pay strategy and the first part to pay. */
interface OrderScreenInteractor {
    var pool: AuthParams
    val orderScreenFlow: StateFlow<OrderScreenDataResponse?>
    val merchantInfoFlow: StateFlow<ListOfCardsResponseBody.MerchantInfo?>
    var pendingToken: String
    val emptyFlow: StateFlow<EmptyState?>
    val payStrategyFlow: StateFlow<PayStrategy?>
    val first: Long
    fun setPaymentPlanResponse(success: ContentResponse.Success<*>)
}
