package spay.sdk.domain.model.request

/**
 * Данные для авторизации на эквайринге
 */
data class SdkAuthRequestBody(
    /**
     * redirect_uri
     */
    val redirectUri: String? = null,
    /**
     * Результирующий код
     */
    val authCode: String? = null,
    /**
     * sessionId
     */
    val sessionId: String,
    /**
     * state
     */
    val state: String? = null,
    /**
     * device_info
     */
    val deviceInfo: String,
    /**
     * orderId
     */
    val orderId: String,
    /**
     * merchant_login
     */
    val merchantLogin: String? = null,
    /**
     * Название брендированного шаблона на стороне Мерчанта для страницы авторизации.
     */
    val resourceName: String,
    /**
     * Способ авторизации
     */
    val authMethod: String? = null
) {

    /**
     * Each constant carries its lowercase string in value, while authMethod is a plain nullable
     * String, so this class does not restrict it to these values.
     */
    enum class AuthMethod(val value: String) {
        PHONE("phone"),
        SBOL("sbol")
    }

}
