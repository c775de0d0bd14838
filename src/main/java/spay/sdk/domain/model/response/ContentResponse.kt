package spay.sdk.domain.model.response

/** Result of one gateway call: the mapped model, or the error it ended in. */
sealed class ContentResponse<out T> {
    data class Success<out T>(val data: T) : ContentResponse<T>()
    data class Failure(val error: ErrorEntity) : ContentResponse<Nothing>()
}
