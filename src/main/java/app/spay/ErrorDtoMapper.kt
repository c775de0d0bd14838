package app.spay

import spay.sdk.data.dto.response.SPayErrorDto
import spay.sdk.domain.model.response.ErrorEntity

/** Turns the gateway's error body into the error the screens show. */
object ErrorDtoMapper {
    @JvmStatic
    fun map(error: SPayErrorDto): ErrorEntity = ErrorEntity.ApiError(error.errorCode, error.description, error.fraudMonCheckResult)
}
