/*
 * An OtpAction wrapping one ErrorEntity. Two instances are equal, and hash alike, exactly when
 * their error entities are equal.
 */
package app.spay

import spay.sdk.domain.model.response.ErrorEntity

class HandleCreateOtpSdkError(
    val errorResponse: ErrorEntity
) : OtpAction() {

    override fun hashCode(): Int {
        return errorResponse.hashCode()
    }

    override fun toString(): String {
        return "HandleCreateOtpSdkError(errorResponse=$errorResponse)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HandleCreateOtpSdkError) return false

        if (errorResponse != other.errorResponse) return false

        return true
    }
}
