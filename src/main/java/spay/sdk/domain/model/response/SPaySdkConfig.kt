package spay.sdk.domain.model.response

/** The SDK's remote configuration. */
data class SPaySdkConfig(
    val localization: Map<String, String>? = null,
    val schemas: Map<String, String>? = null,
    val images: Map<String, String>? = null,
    val sslPins: List<String>? = null
)
