package ru.evtatia.sdk.auth.api.account.socialAccount.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What the social service's sign-in is opened with for a process. */
sealed interface OauthCodeParameters : Parcelable

@Parcelize
data class SberOauthCodeParameters(val clientId: String, val state: String, val nonce: String) : OauthCodeParameters, Parcelable

@Parcelize
data class VkOauthCodeParameters(val clientId: String) : OauthCodeParameters, Parcelable

@Parcelize
data class EsiaOauthCodeParameters(val url: String) : OauthCodeParameters, Parcelable
