package ru.evtatia.sdk.auth.api.model

/**
 * Base of the errors the sign-in flows show to the user.
 */
open class Failure : Exception()

/**
 * The server failed or answered with something the flow does not know.
 */
class TechnicalFailure : Failure()

/**
 * The server could not be reached.
 */
class NetworkConnectionFailure : Failure()

/**
 * The server still processes the request; ask again after retryAfter seconds.
 */
data class ProcessingRequestFailure(val retryAfter: Int) : Failure()
