package ru.evtatia.sdk.auth.api.model

import kotlinx.serialization.Serializable

/**
 * An error a process call is answered with: a rule the server refused it by.
 */
@Serializable
open class ProcessError(val rule: String)

/** The server still processes the request; it is to be repeated after retryAfter milliseconds. */
class ErrorProcessingRequest(val retryAfter: Int?) : ProcessError("ProcessingRequest")

fun ProcessError.toFailure(): Failure =
    if (this is ErrorProcessingRequest) ProcessingRequestFailure(retryAfter ?: 0) else RulesViolationFailure(rule)

/** The process cannot go on: the user is to contact technical support. */
object ErrorContactTechnicalSupport : ProcessError("ContactTechnicalSupport")

