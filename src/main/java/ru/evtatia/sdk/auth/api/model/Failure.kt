package ru.evtatia.sdk.auth.api.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Base of the errors the sign-in flows show to the user.
 */
@Serializable(with = FailureSerializer::class)
open class Failure : Exception()

/**
 * Carries a failure between screens as text: a rules violation keeps its rule, any other failure
 * comes back as a TechnicalFailure.
 */
object FailureSerializer : KSerializer<Failure> {
    override val descriptor = PrimitiveSerialDescriptor("ru.evtatia.sdk.auth.api.model.Failure", PrimitiveKind.STRING)
    override fun serialize(encoder: Encoder, value: Failure) = encoder.encodeString((value as? RulesViolationFailure)?.let { "rule:" + it.rule } ?: "")
    override fun deserialize(decoder: Decoder): Failure =
        decoder.decodeString().let { if (it.startsWith("rule:")) RulesViolationFailure(it.removePrefix("rule:")) else TechnicalFailure() }
}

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

/**
 * The server refused the request by one of its rules (a wrong code, an expired process).
 */
data class RulesViolationFailure(val rule: String) : Failure()

/**
 * The server refused the parameters it names (null when it names none).
 */
data class IllegalParametersFailure(val parameterNames: List<String>?) : Failure()

/**
 * The server refused the request with an error of the feature it names.
 */
data class FeatureFailure(val error: FeatureError) : Failure()

interface FeatureError

/** No account matches the entered login. */
data object ErrorAccountNotFound : FeatureError

fun ru.evtatia.sdk.auth.api.ProcessError.toFailure(): Failure = RulesViolationFailure(rule)

/** The password is wrong; attemptsLeft more tries are allowed. */
data class ErrorInvalidPassword(val attemptsLeft: Int) : FeatureError

/** The password does not match the account; attemptsLeft more tries are allowed. */
data class ErrorInvalidPasswordOrAccount(val attemptsLeft: Int) : FeatureError

/** The social service's sign-in gave no code the login could go on with. */
class SocialAccountAuthFailure : Failure()
