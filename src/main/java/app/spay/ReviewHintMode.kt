/*
 * Wraps an optional fraud-monitoring check result as session state, passed with the constant 10.
 */
package app.spay

import app.device.SessionStateHolder
import spay.sdk.domain.model.response.paymentToken.errorResponse.FraudMonCheckResult

data class ReviewHintMode(val fraudMonCheckResultParams: FraudMonCheckResult?) : SessionStateHolder(
    fraudMonCheckResultParams, 10
)
