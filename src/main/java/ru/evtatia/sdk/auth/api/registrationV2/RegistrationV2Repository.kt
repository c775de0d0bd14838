/*
 * Declares the suspend operations of a registration flow. initRegistration starts it from a
 * Registration and yields a RegistrationInit. Every other call names the process by its string id
 * and yields a RegistrationProcess. All results are wrapped in Result.
 */
package ru.evtatia.sdk.auth.api.registrationV2

import ru.evtatia.sdk.auth.api.registrationV2.domain.Registration
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationInit
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationProcess

public interface RegistrationV2Repository {
    public suspend fun initRegistration(request: Registration): Result<RegistrationInit>
    public suspend fun acquireAuthorization(processId: String): Result<RegistrationProcess>
    public suspend fun setEmail(processId: String, email: String): Result<RegistrationProcess>
    /**
     * The phone number and its country code are passed as two separate strings.
     */
    public suspend fun setPhone(
        processId: String,
        phone: String,
        countryCode: String,
    ): Result<RegistrationProcess>

    public suspend fun setPassword(processId: String, value: String): Result<RegistrationProcess>
    public suspend fun confirmPhone(processId: String): Result<RegistrationProcess>
    public suspend fun confirmEmail(processId: String): Result<RegistrationProcess>
}
