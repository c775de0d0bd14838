package ru.evtatia.sdk.two_fa.exception

/**
 * Base of the errors the 2FA flow shows to the user.
 */
abstract class Failure : Exception()

/**
 * The server failed or answered with something the flow does not know.
 */
class TechnicalFailure(val description: String? = null) : Failure()
