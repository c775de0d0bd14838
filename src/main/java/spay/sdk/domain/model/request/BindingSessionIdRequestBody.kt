package spay.sdk.domain.model.request

/** Opens a card-binding session. */
data class BindingSessionIdRequestBody(
    val redirectUri: String,
    val merchantLogin: String? = null
)
