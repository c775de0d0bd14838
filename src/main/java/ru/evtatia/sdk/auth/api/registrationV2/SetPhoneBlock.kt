/*
 * Sets the phone on the registration process named by processId. Country and number are sent
 * together as one RegistrationPhoneSetRequest through the repository's api. The reply is folded
 * into a Result of RegistrationProcess, so the fold's failure branches come back as Result.failure
 * values.
 */
package ru.evtatia.sdk.auth.api.registrationV2

import ru.evtatia.sdk.auth.api.model.ProcessingRequestFailure
import ru.evtatia.sdk.auth.api.registrationV2.api.method.RegistrationPhoneSetRequest
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationProcess
import ru.evtatia.sdk.auth.api.registrationV2.domain.toDomainRegistrationProcess
import ru.evtatia.sdk.auth.api.toFailure

/**
 * Suspend block that sets the phone of a registration process and folds the api response into a result.
 */
class SetPhoneBlock(
    private val repository: RegistrationV2RepositoryImpl,
    private val processId: String,
    private val phoneCountry: String,
    private val phoneNumber: String
) : suspend () -> Result<RegistrationProcess> {
    override suspend fun invoke(): Result<RegistrationProcess> {
        // Country and number are both strings passed by position. Swapping the two constructor
        // parameters, here or in the request, would mix them up with no compile error.
        val response = repository.api.registrationRegistrationProcessIdPhoneSetPost(processId,
            RegistrationPhoneSetRequest(phoneCountry, phoneNumber), repository.xApplicationUserAgent)
        return response.fold(
            { body, _ -> Result.success(body.process.toDomainRegistrationProcess()) },
            { processBody -> Result.failure(ProcessingRequestFailure(processBody.retryAfter)) },
            { errorBody -> Result.failure(errorBody.toFailure()) }
        )
    }
}
