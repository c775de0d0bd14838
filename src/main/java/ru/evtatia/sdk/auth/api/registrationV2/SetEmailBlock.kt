/*
 * Sets the email on an existing registration process, chosen by processId, and returns the updated
 * RegistrationProcess wrapped in a Result. Each invoke posts a RegistrationEmailSetRequest through
 * the repository's api. On success, only the reply's process field is mapped to the domain model,
 * not the whole body.
 */
package ru.evtatia.sdk.auth.api.registrationV2

import ru.evtatia.sdk.auth.api.model.ProcessingRequestFailure
import ru.evtatia.sdk.auth.api.registrationV2.api.method.RegistrationEmailSetRequest
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationProcess
import ru.evtatia.sdk.auth.api.registrationV2.domain.toDomainRegistrationProcess
import ru.evtatia.sdk.auth.api.toFailure

/**
 * Suspend block that sets the email of a registration process and folds the api response into a result.
 */
class SetEmailBlock(
    private val repository: RegistrationV2RepositoryImpl,
    private val email: String,
    private val processId: String
) : suspend () -> Result<RegistrationProcess> {
    override suspend fun invoke(): Result<RegistrationProcess> {
        // In this call the user agent goes second and the request third, which is the reverse of
        // the password and phone calls.
        val response = repository.api.registrationRegistrationProcessIdEmailSetPost(processId,
            repository.xApplicationUserAgent, RegistrationEmailSetRequest(email))
        return response.fold(
            { body, _ -> Result.success(body.process.toDomainRegistrationProcess()) },
            { processBody -> Result.failure(ProcessingRequestFailure(processBody.retryAfter)) },
            { errorBody -> Result.failure(errorBody.toFailure()) }
        )
    }
}
