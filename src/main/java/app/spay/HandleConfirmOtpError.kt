package app.spay

import spay.sdk.domain.model.response.ErrorEntity

/**
 * Состояние ошибки после попытки подтвердить код.
 * @param errorResponse тело ошибки после попытки подтвердить код.
 */
internal data class HandleConfirmOtpError(
    val errorResponse: ErrorEntity
) : ScreenEvent2()
