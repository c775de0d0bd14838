package ru.evtatia.sdk.two_fa.exception

/**
 * The server still processes the request; ask again after retryAfter seconds.
 */
data class ProcessingRequestFailure(val retryAfter: Int) : Failure()
