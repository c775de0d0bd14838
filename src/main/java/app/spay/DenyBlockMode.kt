/*
 * Passes an optional FraudMonCheckResult and the value 10 to SessionStateHolder;
 * fraudMonCheckResult() returns that same, possibly null, value.
 */
package app.spay

import app.device.SessionStateHolder
import spay.sdk.domain.model.response.paymentToken.errorResponse.FraudMonCheckResult

data class DenyBlockMode(
    val fraudMonCheckResultParams: FraudMonCheckResult?
) : SessionStateHolder(fraudMonCheckResultParams, 10) {

    fun fraudMonCheckResult(): FraudMonCheckResult? = fraudMonCheckResultParams
}
