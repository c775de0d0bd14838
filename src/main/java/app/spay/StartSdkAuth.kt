/*
 * Result carrying an optional sidAuthResultModel and an optional authentication method.
 */
package app.spay

import spay.sdk.domain.model.request.SdkAuthRequestBody

data class StartSdkAuth(
    val sidAuthResultModel: SidAuthResultModel?,
    val authMethod: SdkAuthRequestBody.AuthMethod?,
) : BaseResult() {
}
