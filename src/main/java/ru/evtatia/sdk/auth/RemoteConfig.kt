package ru.evtatia.sdk.auth

/**
 * Texts of the sign-in screens the host may take from its remote configuration.
 */
data class RemoteConfig(
    val emailEnterScreenTitle: String? = null,
    val emailEnterScreenSubtitle: String? = null,
    val emailEnterActionText: String? = null,
    val emailConfirmScreenTitle: String? = null,
    val emailConfirmScreenDescription: String? = null,
    val emailConfirmScreenOtherEmailTitle: String? = null,
    val emailConfirmOffersTitle: String? = null,
    val emailConfirmLabel: String? = null,
)
