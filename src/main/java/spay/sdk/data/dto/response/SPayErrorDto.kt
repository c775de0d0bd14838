package spay.sdk.data.dto.response

import spay.sdk.domain.model.response.paymentToken.errorResponse.FraudMonCheckResult

/** The error body the gateway answers with on a refused call. */
data class SPayErrorDto(
    val errorCode: String? = null,
    val description: String? = null,
    /** Present when fraud monitoring held the payment. */
    val fraudMonCheckResult: FraudMonCheckResult? = null
)
