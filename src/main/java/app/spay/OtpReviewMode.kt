/*
 * Wraps a FraudMonCheckResult as a SessionStateHolder, passing it to the superclass with the fixed
 * value 10.
 */
package app.spay

import app.device.SessionStateHolder
import spay.sdk.domain.model.response.paymentToken.errorResponse.FraudMonCheckResult

class OtpReviewMode(
    val fraudMonCheckResultParams: FraudMonCheckResult
) : SessionStateHolder(fraudMonCheckResultParams, 10) {

    override fun hashCode(): Int {
        return fraudMonCheckResultParams.hashCode()
    }

    override fun toString(): String {
        return "OtpReviewMode(fraudMonCheckResultParams=$fraudMonCheckResultParams)"
    }

    /**
     * Only fraudMonCheckResultParams is compared, so nothing held by SessionStateHolder affects
     * equality or hashing.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OtpReviewMode) return false

        if (fraudMonCheckResultParams != other.fraudMonCheckResultParams) return false

        return true
    }
}
