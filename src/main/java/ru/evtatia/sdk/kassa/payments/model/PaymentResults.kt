package ru.evtatia.sdk.kassa.payments.model

/**
 * Outcome of a call to the payment backend.
 */
internal sealed class Result<out T>

internal class Success<out T>(val value: T) : Result<T>()

internal class Failure(val error: Throwable) : Result<Nothing>()

/**
 * A failure the payment backend reported.
 */
internal class PaymentException(private val error: PaymentError) : Exception() {
    fun error() = error
}

/**
 * An error of the payment backend, named by a code of its error enum.
 */
internal class PaymentError(val code: Enum<*>)

/**
 * How the user confirms a payment.
 */
internal interface AuthType

internal enum class AuthTypes : AuthType { NoAuth }

/**
 * A confirmation by code, with the attempts left.
 */
internal class AuthData(val attempts: Int) : AuthType

/**
 * A user signed in to the wallet.
 */
internal class AuthorizedUser

/**
 * A metrics event for an error.
 */
internal class ErrorEvent(val input: Throwable)

/**
 * The state of a payment nothing has been done with yet.
 */
internal object DefaultState
