package ru.evtatia.sdk.auth.api.account.model

import kotlinx.serialization.Serializable
import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider

/** An outside account (OAuth service) linked to the signed-in account. */
@Serializable
data class SocialAccount(
    val oauthServiceProviderId: String,
    val provider: OauthServiceProvider
)
