package app.spay

import spay.sdk.domain.model.response.ErrorEntity

/**
 * Состояние ошибки привязки по OTP-коду.
 * @param errorResponse тело ошибки.
 */
internal data class HandleBindingOtpError(
    val errorResponse: ErrorEntity
) : ScreenEvent2()
