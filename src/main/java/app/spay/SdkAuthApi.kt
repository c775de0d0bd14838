package app.spay

import spay.sdk.domain.model.request.SdkAuthRequestBody
import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.SdkAuthResponseBody

/** Sends the SDK auth request (after the bank app's auth) and answers with the gateway's response. */
fun interface SdkAuthApi {
    suspend fun send(request: SdkAuthRequestBody): ContentResponse<SdkAuthResponseBody>
}
