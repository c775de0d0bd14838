package spay.sdk.domain.model.response.paymentToken.errorResponse

/** Fraud monitoring held the payment: the verdict and the texts of the review screen. */
data class FraudMonCheckResult(
    val status: String? = null,
    val formParameters: FormParameters? = null,
    val actionCode: String? = null,
    val confirmMethodFactor: String? = null,
    val isClientBlock: Boolean = false
) {
    data class FormParameters(
        val header: List<String>? = null, val text: List<String>? = null, val time: Int? = null, val textDecline: String? = null,
        val buttonConfirmText: String? = null, val buttonDeclineText: String? = null
    )
}
