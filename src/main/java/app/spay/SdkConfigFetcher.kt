/*
 * Loads the SDK config through contentSource2, which must be a ContentRepository. It returns the
 * data of a Success cast to SPaySdkConfig, and null on Failure.
 */
package app.spay

import app.spay.SpayConfig
import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.SPaySdkConfig

class SdkConfigFetcher(
    contentSource: SpayConfig,
    val contentSource2: ContentSource
) : Switchable {

    suspend fun fetchConfig(): SPaySdkConfig? {
        return when (val response = (contentSource2 as ContentRepository).fetchConfig()) {
            is ContentResponse.Success -> response.data as SPaySdkConfig
            is ContentResponse.Failure -> null
        }
    }
}
