package ru.evtatia.sdk.auth.api.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * An error a process call is answered with: a rule the server refused it by.
 */
@Serializable(with = ProcessErrorSerializer::class)
open class ProcessError(val rule: String)

@Serializable
private class ProcessErrorSurrogate(val rule: String)

/** Keeps the rule as JSON and reads ErrorContactTechnicalSupport's rule back as that object. */
internal object ProcessErrorSerializer : KSerializer<ProcessError> {
    override val descriptor = ProcessErrorSurrogate.serializer().descriptor
    override fun serialize(encoder: Encoder, value: ProcessError) =
        encoder.encodeSerializableValue(ProcessErrorSurrogate.serializer(), ProcessErrorSurrogate(value.rule))
    override fun deserialize(decoder: Decoder): ProcessError =
        decoder.decodeSerializableValue(ProcessErrorSurrogate.serializer()).rule
            .let { if (it == ErrorContactTechnicalSupport.rule) ErrorContactTechnicalSupport else ProcessError(it) }
}

/** The server still processes the request; it is to be repeated after retryAfter milliseconds. */
class ErrorProcessingRequest(val retryAfter: Int?) : ProcessError("ProcessingRequest")

fun ProcessError.toFailure(): Failure =
    if (this is ErrorProcessingRequest) ProcessingRequestFailure(retryAfter ?: 0) else RulesViolationFailure(rule)

/** The process cannot go on: the user is to contact technical support. */
object ErrorContactTechnicalSupport : ProcessError("ContactTechnicalSupport")

