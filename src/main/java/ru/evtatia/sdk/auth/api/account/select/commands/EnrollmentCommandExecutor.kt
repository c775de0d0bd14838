/*
 * Asks the repository to suggest an account for an enrollment process and lets the command turn
 * the outcome into an action. While the server answers that it is still processing, the executor
 * waits for retryAfter milliseconds and repeats the call, up to five requests.
 */
package ru.evtatia.sdk.auth.api.account.select.commands

import kotlinx.coroutines.delay

import ru.evtatia.sdk.auth.api.Result
import ru.evtatia.sdk.auth.api.enrollment.EnrollmentRepository
import ru.evtatia.sdk.auth.api.enrollment.method.EnrollmentSuggestAccountContinueErrorResponse
import ru.evtatia.sdk.auth.api.model.ErrorProcessingRequest
import ru.evtatia.sdk.auth.api.model.TechnicalFailure

internal class EnrollmentCommandExecutor<ACTION>(private val enrollmentApiRepository: EnrollmentRepository) :
    CommandExecutor<ACTION, EnrollmentCommand<ACTION>> {
    override suspend fun execute(command: EnrollmentCommand<ACTION>): ACTION {
        var attemptCount = 1
        val maxAttemptsCount = 6
        // Repeats the request while the server reports that it is still processing it
        while (attemptCount < maxAttemptsCount) {
            val result = enrollmentApiRepository.suggestAccount(command.enrollmentProcessId)
            val errorResponse = (result.value() as? EnrollmentSuggestAccountContinueErrorResponse)?.error
            // On the fifth attempt the check fails, so even a processing error is handed to
            // transform.
            if (errorResponse is ErrorProcessingRequest && attemptCount < maxAttemptsCount - 1) {
                // A null retryAfter means the next request is sent without waiting.
                delay(errorResponse.retryAfter?.toLong() ?: 0)
                attemptCount++
            } else {
                return command.transform(result)
            }
        }
        return command.transform(Result.Fail(TechnicalFailure()))
    }
}
