/*
 * Maps the sdkAuth answer to its model. Both fields may be null, so nothing here throws.
 */
package spay.sdk.data.dto.response


import spay.sdk.domain.model.response.SdkAuthResponseBody

data class SdkAuthResponseBodyDto(val sessionId: String? = null, val userInfo: String? = null) : DataDtoInterface {
    override fun toModel() = SdkAuthResponseBody(sessionId, userInfo)
}
