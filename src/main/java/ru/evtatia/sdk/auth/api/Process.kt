package ru.evtatia.sdk.auth.api

import org.threeten.bp.OffsetDateTime

/**
 * The next step of a sign-in process as the server answers it; the navigation maps each to a
 * screen.
 */
interface Process {
    val id: String

    /** A code was sent to the phone; it is to be typed within secretLength digits. */
    data class ConfirmPhone(
        override val id: String,
        val phone: String,
        val secretLength: Int,
        val nextResendFrom: OffsetDateTime,
        val expireAt: OffsetDateTime,
    ) : Process

    /** A code was sent to the e-mail; login is what was typed to sign in, when the step follows it. */
    data class ConfirmEmail(
        override val id: String,
        val email: String,
        val secretLength: Int,
        val nextResendFrom: OffsetDateTime,
        val expireAt: OffsetDateTime,
        val login: String? = null,
    ) : Process

    /** The account's password is to be entered (account is the one found for the login). */
    data class EnterPassword(
        override val id: String,
        val expireAt: OffsetDateTime,
        val account: ru.evtatia.sdk.auth.api.model.Account? = null,
    ) : Process

    /** The process is over; the access token signs the account in. */
    data class Success(override val id: String, val accessToken: String) : Process
}

/**
 * A refusal the server attached to a step, by the rule it broke.
 */
@kotlinx.serialization.Serializable
data class ProcessError(val rule: String)
