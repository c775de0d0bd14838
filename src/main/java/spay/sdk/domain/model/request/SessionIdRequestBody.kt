package spay.sdk.domain.model.request

/**
 * request для получения sdkSessionId
 *  */
data class SessionIdRequestBody(
    /**
     * redirect_uri
     */
    val redirectUri: String,
    /**
     * merchant_login
     */
    val merchantLogin: String? = null,
    /**
     * order_id
     */
    val orderId: String
)
