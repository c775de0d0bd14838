/*
 * Starts a registration by turning the captured Registration into an api request and posting it
 * through the repository's api with its xApplicationUserAgent. The reply is mapped to a Result of
 * RegistrationInit. Inputs are fixed at construction, so the object runs as a no-argument suspend
 * function, and each invoke sends a new request.
 */
package ru.evtatia.sdk.auth.api.registrationV2

import ru.evtatia.sdk.auth.api.model.ProcessingRequestFailure
import ru.evtatia.sdk.auth.api.registrationV2.domain.Registration
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationInit
import ru.evtatia.sdk.auth.api.registrationV2.domain.toApiRegistrationRequest
import ru.evtatia.sdk.auth.api.registrationV2.domain.toDomainRegistrationInit
import ru.evtatia.sdk.auth.api.toFailure

/**
 * Suspend block that starts a registration and folds the api response into a result.
 */
class InitRegistrationBlock(
    private val repository: RegistrationV2RepositoryImpl,
    private val registration: Registration
) : suspend () -> Result<RegistrationInit> {
    override suspend fun invoke(): Result<RegistrationInit> {
        val response = repository.api.registrationPost(registration.toApiRegistrationRequest(), repository.xApplicationUserAgent)
        // A processing reply becomes a ProcessingRequestFailure that keeps retryAfter for the
        // caller. An error body goes through toFailure.
        return response.fold(
            { body, _ -> Result.success(body.toDomainRegistrationInit()) },
            { processBody -> Result.failure(ProcessingRequestFailure(processBody.retryAfter)) },
            { errorBody -> Result.failure(errorBody.toFailure()) }
        )
    }
}
