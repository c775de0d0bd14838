package spay.sdk.data.dto.response

/** The error body the gateway answers with on a refused call. */
data class SPayErrorDto(
    val errorCode: String? = null,
    val description: String? = null
)
