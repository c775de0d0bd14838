/*
 * Maps the payment's one-time-code answer to CreateOtpSdkResponseBody. A missing otpHash throws
 * RequiredFieldException, while the phone and lifetime may stay null.
 */
package spay.sdk.data.dto.response.otp

import app.spay.RequiredFieldException
import spay.sdk.data.dto.response.DataDtoInterface
import spay.sdk.domain.model.response.otp.CreateOtpSdkResponseBody

data class CreateOtpSdkResponseBodyDto(val otpHash: String? = null, val mobilePhone: String? = null, val otpLifetime: Int? = null) : DataDtoInterface {
    override fun toModel() = CreateOtpSdkResponseBody(otpHash ?: throw RequiredFieldException("otpHash"), mobilePhone, otpLifetime)
}
