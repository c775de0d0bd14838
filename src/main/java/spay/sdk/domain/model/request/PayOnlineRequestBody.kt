package spay.sdk.domain.model.request

import spay.sdk.domain.model.FraudMonInfo

/** Pays the order with the chosen tool. */
data class PayOnlineRequestBody(
    val sessionId: String,
    val merchantLogin: String? = null,
    val paymentToken: String? = null,
    val paymentToolId: Int,
    val orderId: String,
    val useBinding: Boolean = false,
    val fraudInfo: FraudMonInfo? = null,
    val enableSpasibo: Boolean? = null,
    val spasiboBonuses: Int? = null
)
