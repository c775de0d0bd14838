package ru.evtatia.sdk.auth.api.account.socialAccount.model

/** What the social service's sign-in is opened with for a process. */
sealed interface OauthCodeParameters

data class SberOauthCodeParameters(val clientId: String, val state: String, val nonce: String) : OauthCodeParameters

data class VkOauthCodeParameters(val clientId: String) : OauthCodeParameters

data class EsiaOauthCodeParameters(val url: String) : OauthCodeParameters
