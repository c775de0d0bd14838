package ru.evtatia.sdk.auth.api.account.model

/** The signed-in account as the account API answers it. */
data class UserAccount(val uid: String, val displayName: DisplayNameInfo)

/** The account's display name; isCustomized when the user chose it. */
data class DisplayNameInfo(val displayName: String, val isCustomized: Boolean)
