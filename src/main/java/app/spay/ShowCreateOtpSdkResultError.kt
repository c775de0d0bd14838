/*
 * BaseResult subtype that carries an ErrorEntity from a failed CreateOtpSdk call.
 */
package app.spay

import spay.sdk.domain.model.response.ErrorEntity

data class ShowCreateOtpSdkResultError(
    val errorResponse: ErrorEntity
) : BaseResult()
