package ru.evtatia.sdk.auth.api.account.socialAccount.model

import kotlinx.serialization.Serializable

/** How binding a social account (of the provider named) ended in the step before. */
@Serializable
data class BindSocialAccountResult(val provider: String)
