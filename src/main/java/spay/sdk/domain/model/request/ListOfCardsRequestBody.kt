package spay.sdk.domain.model.request

/** Request for the user's payment tools within an SDK session. */
data class ListOfCardsRequestBody(
    val sessionId: String,
    val merchantLogin: String? = null,
    val priorityCardOnly: Boolean = false,
    val orderId: String
)
