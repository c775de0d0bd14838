package ru.evtatia.sdk.auth

/**
 * What the host sets up the sign-in flow with.
 */
data class Config(
    val apiHost: String,
    val accessToken: String? = null,
    val productType: ProductType = ProductType.DEFAULT,
    val processType: ProcessType = ProcessType.LOGIN,
    val confirmationHelpActionVisible: Boolean = true,
    val identificationAccessible: Boolean = false,
    val prefilledData: PrefilledData? = null,
    val emailFillingReason: EmailFillingReason? = null,
    /** An unknown login goes back to let the account be enrolled instead of showing an error. */
    val enableAutoEnrollment: Boolean = false,
    /** Texts of the screens taken from the host's remote configuration. */
    val remoteConfig: RemoteConfig? = null,
    /** Where a user writes to support (a forgotten password, a failed sign-in). */
    val supportEmail: String = "",
    /** The phone a user calls support at. */
    val supportPhone: String = "",
    /** Whether an account is shown with the services it is linked to. */
    val showServices: Boolean = true,
    /** Whether the account choice explains what a new account is. */
    val showNewAccountInformer: Boolean = false,
    /** Version of the partner cards SDK the terms screen names, when the host has it. */
    val partnerCardsSdkVersion: String? = null,
    /** The host's user agent, sent with the calls made in the background (the QR decline). */
    val applicationUserAgent: String? = null,
    val isDebugMode: Boolean = false,
    val qrAuthConfig: QrAuthConfig = QrAuthConfig(),
) {
    enum class ProductType { DEFAULT, WEBBANKIR }

    enum class ProcessType { LOGIN, LOGIN_SBER, REGISTRATION, ENROLLMENT }

    /** Why the e-mail is asked for; null is any other reason. */
    enum class EmailFillingReason { UPGRADE_STATUS, STATEMENTS }

    /** Data the screens start with; the user may change it. */
    data class PrefilledData(val phone: Phone? = null, val email: String? = null) {
        data class Phone(val countryCode: String, val phone: String)
    }
}

/** Host of the service's own pages (support forms and the like). */
internal const val baseHost: String = "evtatia.ru"

/** The service's own host, as the screens name it. */
fun getBaseHost(): String = baseHost
