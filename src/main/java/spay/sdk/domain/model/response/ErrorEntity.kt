package spay.sdk.domain.model.response

import spay.sdk.domain.model.response.paymentToken.errorResponse.FraudMonCheckResult

/** Errors a gateway call can end in. */
sealed class ErrorEntity {
    /** An error the gateway answered with: its code and the text to show. */
    data class ApiError(val errorCode: String?, val description: String?, val fraudMonCheckResult: FraudMonCheckResult? = null) : ErrorEntity()
    object AccessDenied : ErrorEntity()
    data class BadRequest(val errorCode: String? = null, val description: String? = null, val details: String? = null) : ErrorEntity()
    object DoubleOtpCall : ErrorEntity()
    object NoBnplResponse : ErrorEntity()
    object NoInternet : ErrorEntity()
    object NotEnoughMoneyForBnplFirstPayment : ErrorEntity()
    object NotFound : ErrorEntity()
    object PayBnplPartsFail : ErrorEntity()
    object ServiceUnavailable : ErrorEntity()
    object TimeOut : ErrorEntity()
    object Unauthorized : ErrorEntity()
    object Unknown : ErrorEntity()
    object UnknownApiResult : ErrorEntity()
}
