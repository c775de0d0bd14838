package ru.evtatia.sdk.auth.api.account.model

import kotlinx.serialization.Serializable

/** The signed-in account as the account API answers it. */
@Serializable
data class UserAccount(
    val uid: String,
    val displayName: DisplayNameInfo,
    val email: ContactInfo = ContactInfo(),
    val phone: ContactInfo = ContactInfo(),
    val avatar: AvatarInfo = AvatarInfo(),
    val password: PasswordInfo = PasswordInfo(),
    val socialAccounts: List<SocialAccount> = emptyList(),
)

/** The account's avatar picture (null when none is set). */
@Serializable
data class AvatarInfo(val avatarUrl: String? = null)

/** An e-mail or phone of the account as the profile shows it (title null when none is set). */
@Serializable
data class ContactInfo(val title: String? = null, val modifiable: Boolean = true)

/** The account's display name; isCustomized when the user chose it. */
@Serializable
data class DisplayNameInfo(val displayName: String, val isCustomized: Boolean, val modifiable: Boolean = true)

/** Whether the account's password can be changed from the profile. */
@Serializable
data class PasswordInfo(val modifiable: Boolean = false)
