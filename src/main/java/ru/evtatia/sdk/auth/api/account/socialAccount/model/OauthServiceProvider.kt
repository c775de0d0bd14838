package ru.evtatia.sdk.auth.api.account.socialAccount.model

import kotlinx.serialization.Serializable

/** An outside service an account can sign in with (OAuth). */
@Serializable
enum class OauthServiceProvider { SBER, VK, ESIA }
