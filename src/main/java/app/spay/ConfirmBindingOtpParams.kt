/*
 * Bundles the confirm-OTP request body with a phone number and timer value, and compares them
 * field by field.
 */
package app.spay

import spay.sdk.domain.model.request.ConfirmBindingOtpRequestBody

class ConfirmBindingOtpParams(
    val request: ConfirmBindingOtpRequestBody,
    val mobilePhone: String,
    val timerTime: Long
) {

    /**
     * Folds the three fields with the multiplier 31, so objects that are equal by equals share a
     * hash.
     */
    override fun hashCode(): Int {
        var result = request.hashCode()
        result = 31 * result + mobilePhone.hashCode()
        result = 31 * result + timerTime.hashCode()
        return result
    }

    override fun toString(): String {
        // The label here is ConfirmBindingOtpCodeUseCaseRequestParams, not the class name.
        return "ConfirmBindingOtpCodeUseCaseRequestParams(request=$request, mobilePhone=$mobilePhone, timerTime=$timerTime)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfirmBindingOtpParams) return false

        if (request != other.request) return false
        if (mobilePhone != other.mobilePhone) return false
        if (timerTime != other.timerTime) return false

        return true
    }
}
