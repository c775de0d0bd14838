/*
 * Wraps a single fraud-monitoring check result as a SpayUtils2 subtype.
 */
package app.spay

import spay.sdk.domain.model.response.paymentToken.errorResponse.FraudMonCheckResult

internal data class OtpReview(val fraudMonCheckResult: FraudMonCheckResult) : SpayUtils2()
