/*
 * Sends one pay-online request. It reads merchant data, the session repository and the pending
 * session id from host, builds a PayOnlineRequestBody from them plus the chosen tool and binding
 * flag, and executes it with the merchant authorization on Dispatchers.IO.
 */
package app.spay

import kotlinx.coroutines.Dispatchers
import spay.sdk.domain.model.MerchantData
import spay.sdk.domain.model.request.PayOnlineRequestBody
import spay.sdk.domain.model.response.SessionIdResponseBody
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody

internal class PayOnlineCoroutine(
    val host: BnplFeatureHandler,
    val paymentTool: ListOfCardsResponseBody.PaymentToolInfo.Tool,
    val fraudParams: BonusesInfo?,
    val useBinding: Boolean
) {
    suspend fun run() {
        val data: MerchantData = host.merchantData()
        val paymentApi = host.paymentApi
        val session = host.sessionRepository as SessionRepository
        val authorization = data.authorization
        // pendingToken must hold a SessionIdResponseBody, or the cast throws. When fraudParams is
        // null, both enableSpasibo and spasiboBonuses are sent as null.
        val body = PayOnlineRequestBody(
            sessionId = (host.pendingToken.value as SessionIdResponseBody).sessionId,
            merchantLogin = data.merchantLogin,
            paymentToken = session.label,
            paymentToolId = paymentTool.paymentId,
            orderId = data.orderId,
            useBinding = useBinding,
            fraudInfo = session.fraudInfo,
            enableSpasibo = fraudParams?.isSpasiboEnabled,
            spasiboBonuses = fraudParams?.count
        )
        paymentApi.execute(AuthorizationRequest(authorization, body), Dispatchers.IO)
    }
}
