/*
 * Maps an SDK auth call to a BaseResult. A null request returns a format-error description without
 * calling the API, and a success wraps the response body in SdkAuthResult.
 */
package app.spay

import spay.sdk.domain.model.request.SdkAuthRequestBody
import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.ErrorEntity
import spay.sdk.domain.model.response.SdkAuthResponseBody

class SdkAuthInteractor(val api: SdkAuthApi) {

    suspend fun authenticate(request: SdkAuthRequestBody?): BaseResult {
        if (request == null) {
            return DescriptionException("Некорректный формат запроса или ответа")
        }
        return when (val result = api.send(request)) {
            is ContentResponse.Failure -> {
                // ApiError keeps its details in ShowPayResultError, TimeOut becomes TimeoutState
                // and Unknown gets its own system-error description. Every other error reuses the
                // same description text returned for a null request.
                when (val error = result.error) {
                    is ErrorEntity.ApiError -> ShowPayResultError(error)
                    ErrorEntity.TimeOut -> TimeoutState()
                    ErrorEntity.Unknown -> DescriptionException("Системная или внутренняя ошибка")
                    else -> DescriptionException("Некорректный формат запроса или ответа")
                }
            }

            is ContentResponse.Success -> {
                val body = result.data
                SdkAuthResult(body)
            }
        }
    }
}
