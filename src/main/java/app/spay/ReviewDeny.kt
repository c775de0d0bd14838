package app.spay

import spay.sdk.domain.model.response.paymentToken.errorResponse.FraudMonCheckResult

/**
 * Result for a REVIEW action code with the SMSP confirm factor, no client block.
 */
data class ReviewDeny(val fraudMonCheckResult: FraudMonCheckResult) : SpayUtils2()
