/*
 * Sets the password on the registration process named by processId. Each invoke posts a
 * RegistrationPasswordSetRequest through the repository's api with its xApplicationUserAgent. The
 * reply is folded into a Result of RegistrationProcess.
 */
package ru.evtatia.sdk.auth.api.registrationV2

import ru.evtatia.sdk.auth.api.model.ProcessingRequestFailure
import ru.evtatia.sdk.auth.api.registrationV2.api.method.RegistrationPasswordSetRequest
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationProcess
import ru.evtatia.sdk.auth.api.registrationV2.domain.toDomainRegistrationProcess
import ru.evtatia.sdk.auth.api.toFailure

/**
 * Suspend block that sets the password of a registration process and folds the api response into a result.
 */
class SetPasswordBlock(
    private val repository: RegistrationV2RepositoryImpl,
    private val processId: String,
    private val password: String
) : suspend () -> Result<RegistrationProcess> {
    override suspend fun invoke(): Result<RegistrationProcess> {
        val response = repository.api.registrationRegistrationProcessIdPasswordSetPost(processId,
            RegistrationPasswordSetRequest(password), repository.xApplicationUserAgent)
        // On success only body.process is mapped. A processing reply fails with a
        // ProcessingRequestFailure that carries retryAfter, and an error body is converted with
        // toFailure.
        return response.fold(
            { body, _ -> Result.success(body.process.toDomainRegistrationProcess()) },
            { processBody -> Result.failure(ProcessingRequestFailure(processBody.retryAfter)) },
            { errorBody -> Result.failure(errorBody.toFailure()) }
        )
    }
}
