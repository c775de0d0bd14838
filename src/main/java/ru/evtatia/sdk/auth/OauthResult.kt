package ru.evtatia.sdk.auth

/**
 * Outcome of signing in through an outside account (Sber ID and the like).
 */
object OauthResult {
    /** What the sign-in did with the outside account. */
    enum class OauthLinkStatus { ACCOUNT_CREATED, ACCOUNT_LINKED }
}
