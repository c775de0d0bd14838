package ru.evtatia.sdk.two_fa.exception

/**
 * The server could not be reached.
 */
class NetworkConnectionFailure : Failure()
