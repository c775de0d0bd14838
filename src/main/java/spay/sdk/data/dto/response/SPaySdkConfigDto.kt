/*
 * Maps the SDK's remote configuration body to its model unchanged. Each map and the pin list may
 * be null.
 */
package spay.sdk.data.dto.response


import spay.sdk.domain.model.response.SPaySdkConfig

data class SPaySdkConfigDto(val localization: Map<String, String>? = null, val schemas: Map<String, String>? = null, val images: Map<String, String>? = null, val sslPins: List<String>? = null) : DataDtoInterface {
    override fun toModel() = SPaySdkConfig(localization, schemas, images, sslPins)
}
