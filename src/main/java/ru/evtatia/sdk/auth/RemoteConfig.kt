package ru.evtatia.sdk.auth

/**
 * Texts of the sign-in screens the host may take from its remote configuration.
 */
data class RemoteConfig(
    /** Text of the dialog asking leave to open Sber ID. */
    val openSberIdDialogText: String? = null,
    val emailEnterScreenTitle: String? = null,
    val emailEnterScreenSubtitle: String? = null,
    val emailEnterActionText: String? = null,
    val emailConfirmScreenTitle: String? = null,
    val emailConfirmScreenDescription: String? = null,
    val emailConfirmScreenOtherEmailTitle: String? = null,
    val emailConfirmOffersTitle: String? = null,
    val emailConfirmLabel: String? = null,
    val passwordEnterScreenTitle: String? = null,
    val passwordEnterScreenWarning: String? = null,
    val passwordEnterScreenForceLoginWarning: String? = null,
    /** false hides the "forgot password" link. */
    val restorePasswordEnabled: Boolean? = null,
    val acceptTermsScreenTitle: String? = null,
    val acceptTermsScreenDescription: String? = null,
    val acceptTermsScreenActionText: String? = null,
    /** Agreement shown under the new password (an HTML line), without and with an e-mail set. */
    val userAgreementTitle: String = "",
    val userWithEmailAgreementTitle: String = "",
    val selectAccountEnrollmentScreenTitle: String? = null,
    val selectAccountEnrollmentScreenSubtitle: String? = null,
    val selectAccountEnrollmentScreenAgreementTitle: String? = null,
    val oauthNotFoundTitle: String? = null,
    val oauthNotFoundText: String? = null,
    val oauthNotFoundEnrollmentTitle: String? = null,
    val oauthNotFoundLoginTitle: String? = null,
)
