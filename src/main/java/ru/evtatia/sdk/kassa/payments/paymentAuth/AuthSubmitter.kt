/*
 * Submits a payment authorization for the current user and maps the gateway's answer to the next
 * step. submitPaymentAuth rejects non-authorized users with a reported AuthFailure, then calls
 * authorize with or without the entered code. A confirmed step is written to outputHandler and
 * optionally finished; errors and required-auth states map to results such as ConnectionCheck,
 * LaunchTask2 or AuthRequired.
 */
package ru.evtatia.sdk.kassa.payments.paymentAuth

import ru.evtatia.sdk.kassa.payments.metrics.MetricsReporter
import ru.evtatia.sdk.kassa.payments.model.AuthData
import ru.evtatia.sdk.kassa.payments.model.AuthorizedUser
import ru.evtatia.sdk.kassa.payments.model.ErrorEvent
import ru.evtatia.sdk.kassa.payments.model.Failure
import ru.evtatia.sdk.kassa.payments.model.PaymentException
import ru.evtatia.sdk.kassa.payments.model.Result
import ru.evtatia.sdk.kassa.payments.model.Success
import ru.evtatia.sdk.kassa.payments.payment.PaymentState

internal class AuthSubmitter(
    private val gateway: AuthGateway,
    private val userSource: PaymentState,
    private val outputHandler: OutputHandler,
    private val metrics: MetricsReporter
) : PaymentAuthSubmitter {

    suspend fun submitPaymentAuth(input: String?, finishFlow: Boolean): Any? {
        val user = userSource.user()
        try {
            // The exception is thrown and caught locally so an anonymous user is reported to
            // metrics and returned as AuthFailure instead of propagating to the caller.
            if (user !is AuthorizedUser) {
                throw IllegalStateException("can't submit payment auth for anonymous user")
            }
        } catch (e: IllegalStateException) {
            metrics.report(event = ErrorEvent(input = e))
            return AuthFailure(error = e)
        }
        // A null input calls authorize without a code, a non-null one sends it as the code; the
        // casts succeed because only an AuthorizedUser gets past the check above.
        return if (input == null) {
            handleNoAuthResult(gateway.authorize(user = user as AuthorizedUser), finishFlow)
        } else {
            handleAuthResult(gateway.authorize(user = user as AuthorizedUser, code = input), finishFlow)
        }
    }

    private suspend fun handleNoAuthResult(result: Result<*>, finishFlow: Boolean): Any = when (result) {
        is Success -> {
            val value = result.value
            // Every Success yields PackageQuery, but only a ConfirmAuthStep value pushes output,
            // and finish runs after processOutput only when finishFlow is set.
            if (value is ConfirmAuthStep) {
                outputHandler.processOutput(output = value.value)
                if (finishFlow) outputHandler.finish()
            }
            PackageQuery
        }

        is Failure -> AuthFailure(error = result.error)
    }

    private suspend fun handleAuthResult(result: Result<AuthState>, finishFlow: Boolean): Any? = when (result) {
        is Success -> {
            when (val authState: AuthState = result.value) {
                is ConfirmAuthStep -> {
                    outputHandler.processOutput(output = authState.value)
                    if (finishFlow) outputHandler.finish()
                    PackageQuery
                }

                is RequireAuth -> handleRequireAuth(authType = authState.authType)
            }
        }

        is Failure -> {
            val paymentException = result.error as? PaymentException
            // Failures that are not a PaymentException carry no error code to match, so they go
            // straight to AuthFailure.
            if (paymentException == null) {
                AuthFailure(error = result.error)
            } else {
                // error codes are matched by their position in the error code enum
                when (paymentException.error().code.ordinal) {
                    // Inserting or reordering entries in that enum silently moves errors between
                    // ConnectionCheck, LaunchTask2 and AuthFailure.
                    13, 16, 19, 20 -> ConnectionCheck(error = result.error)

                    17 -> LaunchTask2

                    else -> AuthFailure(error = result.error)
                }
            }
        }
    }

    private fun handleRequireAuth(authType: Any?): Any = when (authType) {
        is AuthData -> when (authType.attempts) {
            0 -> LaunchTask2
            else -> AuthRequired(authData = authType)
        }

        else -> AuthFailure(error = IllegalStateException("Auth type: $authType not supported"))
    }
}
