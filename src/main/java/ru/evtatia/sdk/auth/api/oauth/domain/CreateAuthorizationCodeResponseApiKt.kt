/*
 * Turns the API result of the code request into the domain result. On success it copies code and
 * validUntil and maps each StatusApi to the Status of the same name. On failure it passes the
 * error on.
 */
package ru.evtatia.sdk.auth.api.oauth.domain

import ru.evtatia.sdk.auth.api.model.Failure

private fun CreateAuthorizationCodeResponseApi.toCreateAuthorizationCodeResponse(): CreateAuthorizationCodeResponse =
    CreateAuthorizationCodeResponse(
        status = toStatus(this.status),
        code = code,
        validUntil = validUntil,
    )


fun Result<CreateAuthorizationCodeResponseApi>.toResultCreateAuthorizationCodeResponse(): Result<CreateAuthorizationCodeResponse> =
    fold(
        onSuccess = {
            Result.success(it.toCreateAuthorizationCodeResponse())
        },
        onFailure = {
            Result.failure(it as Failure)
        }
    )

private fun toStatus(statusApi: StatusApi): Status =
    when (statusApi) {
        StatusApi.EXCHANGE -> Status.EXCHANGE
        StatusApi.FAILED -> Status.FAILED
        StatusApi.SUCCESS -> Status.SUCCESS
        StatusApi.WAITING -> Status.WAITING
    }
