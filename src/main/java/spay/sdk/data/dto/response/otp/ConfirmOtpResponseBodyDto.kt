/*
 * Maps the code-confirmation answer. A missing confirmed flag throws RequiredFieldException
 * instead of reading as false, while attemptsLeft may be null.
 */
package spay.sdk.data.dto.response.otp

import app.spay.RequiredFieldException
import spay.sdk.data.dto.response.DataDtoInterface
import spay.sdk.domain.model.response.otp.ConfirmOtpResponseBody

data class ConfirmOtpResponseBodyDto(val confirmed: Boolean? = null, val attemptsLeft: Int? = null) : DataDtoInterface {
    override fun toModel() = ConfirmOtpResponseBody(confirmed ?: throw RequiredFieldException("confirmed"), attemptsLeft)
}
