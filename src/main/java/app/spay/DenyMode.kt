/*
 * Session state holding an optional fraud-monitoring check result, which it passes to
 * SessionStateHolder with the fixed value 10 and returns unchanged.
 */
package app.spay

import app.device.SessionStateHolder
import spay.sdk.domain.model.response.paymentToken.errorResponse.FraudMonCheckResult

internal data class DenyMode(val fraudMonCheckResultParams: FraudMonCheckResult?) :
    SessionStateHolder(fraudMonCheckResultParams, 10) {
    override fun getFraudMonCheckResult(): FraudMonCheckResult? = fraudMonCheckResultParams
}
