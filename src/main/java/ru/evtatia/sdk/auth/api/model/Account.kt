package ru.evtatia.sdk.auth.api.model

import kotlinx.serialization.Serializable
import ru.evtatia.sdk.auth.api.account.model.Service

/**
 * An account the sign-in offers (to choose or to enter the password of), with the services it is
 * linked to.
 */
@Serializable
data class Account(
    val accountId: String,
    val email: String? = null,
    val avatarUrl: String? = null,
    val displayName: String? = null,
    val services: List<Service> = emptyList(),
    /** true: the account is to be moved first and is not offered. */
    val migrationRequired: Boolean? = null,
) {
    val uid: String get() = accountId

    /** What the account is shown as: its name, else its e-mail, else its id. */
    val title: String get() = displayName ?: email ?: accountId

    val logoUrl: String? get() = avatarUrl
}
