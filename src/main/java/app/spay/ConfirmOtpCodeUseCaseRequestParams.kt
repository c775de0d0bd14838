package app.spay

import spay.sdk.domain.model.request.ConfirmOtpRequestBody

/** Параметры запроса для отправки [confirmOtpRequest]. */
internal data class ConfirmOtpCodeUseCaseRequestParams(

    /** Токен авторизации. */
    val authorization: String,

    /** Тело запроса. */
    val confirmOtpRequest: ConfirmOtpRequestBody,

    /** Номер телефона. */
    val mobilePhone: String,

    /** Время таймера. */
    val timerTime: Long
)
