/*
 * Groups authorization, OTP request body and a timer time defaulting to 45000.
 */
package app.spay

import spay.sdk.domain.model.request.CreateOtpSdkRequestBody

data class CreateOtpSdkUseCaseParams(
    val authorization: String,
    val createOtpSdkRequest: CreateOtpSdkRequestBody,
    val timerTime: Long = 45000L
)
