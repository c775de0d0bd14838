package ru.evtatia.sdk.auth.api.model

import kotlinx.serialization.Serializable
import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider

/** The outside (OAuth) account signed in with is linked to no account; its contact, when known. */
@Serializable
class ErrorOauthAccountNotConnected(
    val service: OauthServiceProvider,
    val phone: String? = null,
    val email: String? = null,
) : ProcessError("OauthAccountNotConnected")
