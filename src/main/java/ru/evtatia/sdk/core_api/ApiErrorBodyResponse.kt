/*
 * Lets Jackson choose the error body's subclass from its "type" value. With Jackson's default
 * settings, a value outside the three listed names makes the read fail.
 */
package ru.evtatia.sdk.core_api

import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

/**
 * Body of the server's "error" object; its "type" names the kind.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
@JsonSubTypes(
    JsonSubTypes.Type(value = RuleViolationErrorResponse::class, name = "RuleViolation"),
    JsonSubTypes.Type(value = TechnicalErrorResponse::class, name = "TechnicalError"),
    JsonSubTypes.Type(value = TooManyRequestsResponse::class, name = "TooManyRequests"),
)
abstract class ApiErrorBodyResponse
