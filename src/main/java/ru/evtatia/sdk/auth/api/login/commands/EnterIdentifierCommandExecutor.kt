/*
 * Submits an identifier for a login process through LoginRepository and hands the result to the
 * command's transform. While the answer carries an ErrorProcessingRequest error, it waits and
 * sends the same request again.
 */
package ru.evtatia.sdk.auth.api.login.commands

import kotlinx.coroutines.delay
import ru.evtatia.sdk.auth.api.Result
import ru.evtatia.sdk.auth.api.login.LoginRepository
import ru.evtatia.sdk.auth.api.login.method.LoginEnterIdentifierErrorResponse
import ru.evtatia.sdk.auth.api.login.method.LoginEnterIdentifierRequest
import ru.evtatia.sdk.auth.api.login.method.LoginEnterIdentifierResponse
import ru.evtatia.sdk.auth.api.model.ErrorProcessingRequest
import ru.evtatia.sdk.auth.api.model.TechnicalFailure

class EnterIdentifierCommandExecutor<ACTION>(
    private val loginRepository: LoginRepository
) : CommandExecutor<ACTION, EnterIdentifierCommand<ACTION>> {

    override suspend fun execute(command: EnterIdentifierCommand<ACTION>): ACTION {
        var result: Result<LoginEnterIdentifierResponse>
        // Retries while the server reports the request is still being processed, up to five attempts
        for (attempt in 1..5) {
            result = loginRepository.enterIdentifier(
                command.processId,
                LoginEnterIdentifierRequest(command.value)
            )

            // Any other response type, or no value, leaves error null, which ends the loop at
            // once.
            val errorResponse = result.value() as? LoginEnterIdentifierErrorResponse
            val error = errorResponse?.error
            // On the fifth attempt a still-processing error is not retried again and is passed to
            // transform as it is.
            if (error is ErrorProcessingRequest && attempt < 5) {
                // Waits retryAfter milliseconds, so 500 gives half a second, or retries at once
                // when retryAfter is absent.
                delay(error.retryAfter?.toLong() ?: 0L)
            } else {
                return command.transform(result)
            }
        }
        result = Result.Fail(TechnicalFailure())
        return command.transform(result)
    }
}
