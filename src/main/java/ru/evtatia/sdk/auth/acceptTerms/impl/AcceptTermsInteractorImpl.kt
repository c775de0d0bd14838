/*
 * Turns an accept-terms request for an enrollment process into a screen action, retrying while the
 * server reports that the request is still being processed. Each attempt calls
 * enrollmentRepository.acceptTerms. A success response becomes EnrollmentSuccess, and an error
 * response or a failed Result becomes Fail.
 */
package ru.evtatia.sdk.auth.acceptTerms.impl

import kotlinx.coroutines.delay
import ru.evtatia.sdk.auth.acceptTerms.AcceptTerms
import ru.evtatia.sdk.auth.api.enrollment.EnrollmentRepository
import ru.evtatia.sdk.auth.api.enrollment.method.EnrollmentAcceptTermsErrorResponse
import ru.evtatia.sdk.auth.api.enrollment.method.EnrollmentAcceptTermsSuccessResponse
import ru.evtatia.sdk.auth.api.model.ErrorProcessingRequest
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.model.TechnicalFailure
import ru.evtatia.sdk.auth.api.model.toFailure

internal class AcceptTermsInteractorImpl(
    private val enrollmentRepository: EnrollmentRepository
) : AcceptTermsInteractor {

    override suspend fun acceptTerms(processId: String): AcceptTerms.Action {
        // Attempts are numbered 0 to 4. Attempts 0 to 3 may wait and retry on
        // ErrorProcessingRequest, while attempt 4 always returns a result.
        repeat(times = 5) { attempt ->
            val result = enrollmentRepository.acceptTerms(processId)
            val errorResponse = result.getOrNull() as? EnrollmentAcceptTermsErrorResponse
            val error = errorResponse?.error
            // The request is still being processed: wait and retry, except on the last attempt
            if (error is ErrorProcessingRequest && attempt < 4) {
                // delay takes milliseconds, so retryAfter is used as a millisecond wait. A null
                // retryAfter gives delay(0), and the next attempt starts at once.
                delay((error.retryAfter ?: 0).toLong())
            } else {
                // A failed Result is returned before getOrThrow, with its exception cast to
                // Failure.
                result.exceptionOrNull()?.let { throwable ->
                    return AcceptTerms.Action.Fail(throwable as Failure)
                }
                return when (val value = result.getOrThrow()) {
                    is EnrollmentAcceptTermsSuccessResponse -> {
                        AcceptTerms.Action.EnrollmentSuccess(value.process)
                    }
                    is EnrollmentAcceptTermsErrorResponse -> {
                        // The server error is mapped through toFailure, even when it is
                        // ErrorProcessingRequest on the last attempt.
                        AcceptTerms.Action.Fail(value.error.toFailure())
                    }
                }
            }
        }
        return AcceptTerms.Action.Fail(TechnicalFailure())
    }
}
