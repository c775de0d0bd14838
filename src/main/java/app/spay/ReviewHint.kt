package app.spay

import spay.sdk.domain.model.response.paymentToken.errorResponse.FraudMonCheckResult

/**
 * Result for a REVIEW action code with the HINT confirm factor, no client block.
 */
data class ReviewHint(val fraudMonCheckResult: FraudMonCheckResult) : SpayUtils2()
