package ru.evtatia.sdk.auth.router

import kotlinx.serialization.Serializable
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.account.model.UserAccount
import ru.evtatia.sdk.auth.api.deserializer.WrappedOffsetDateTime
import ru.evtatia.sdk.auth.api.account.socialAccount.model.BindSocialAccountResult
import ru.evtatia.sdk.auth.api.model.Account
import ru.evtatia.sdk.auth.api.model.ApplicationInfo
import ru.evtatia.sdk.auth.api.model.CountryCallingCode
import ru.evtatia.sdk.auth.api.model.ErrorOauthAccountNotConnected
import ru.evtatia.sdk.auth.api.model.ProcessError

/**
 * The screens of the sign-in flow with the arguments each is opened with.
 */
@Serializable
sealed interface AuthRoute {

    /** Whether the screen stays in history when the flow moves on from it. */
    val isAddedToBackStack: Boolean
        get() = when (this) {
            is PhoneConfirm -> addToBackStack
            is EmailConfirm -> addToBackStack
            is LoginEnter -> addToBackStack
            is Nickname -> addToBackStack
            is PasswordEnter -> addToBackStack
            is AcceptTerms -> addToBackStack
            is PasswordFinish -> addToBackStack
            is AuthFinishingSuccess -> addToBackStack
            is PasswordCreate -> addToBackStack
            is SelectAccount -> addToBackStack
            is OauthNotFound -> addToBackStack
            else -> false
        }

    @Serializable
    data class PhoneEnter(
        val processId: String? = null,
        val processType: ProcessType,
        val countryCallingCodes: List<CountryCallingCode> = emptyList(),
        val prefilledPhone: String? = null,
        val prefilledCountryCallingCode: CountryCallingCode? = null,
        val expireAt: WrappedOffsetDateTime? = null,
        override val isAddedToBackStack: Boolean = false,
    ) : AuthRoute

    @Serializable
    data class EmailEnter(
        val processId: String? = null,
        val processType: ProcessType,
        val prefilledEmail: String? = null,
        val expireAt: WrappedOffsetDateTime? = null,
        override val isAddedToBackStack: Boolean = false,
    ) : AuthRoute

    @Serializable
    data class PhoneConfirm(
        val processId: String,
        val phone: String,
        val processType: ProcessType,
        val secretLength: Int,
        val nextResendFrom: WrappedOffsetDateTime,
        val expireAt: WrappedOffsetDateTime,
        val addToBackStack: Boolean = false,
    ) : AuthRoute

    @Serializable
    data class EmailConfirm(
        val processId: String,
        val email: String,
        val processType: ProcessType,
        val secretLength: Int,
        val nextResendFrom: WrappedOffsetDateTime,
        val expireAt: WrappedOffsetDateTime,
        val addToBackStack: Boolean = false,
    ) : AuthRoute

    /** Login (phone, e-mail or name) entry; isPasswordRecovery after a password was recovered. */
    @Serializable
    data class LoginEnter(
        val processId: String,
        val processType: ProcessType,
        val expireAt: WrappedOffsetDateTime,
        val isPasswordRecovery: Boolean = false,
        val addToBackStack: Boolean = false,
    ) : AuthRoute

    /** First screen of a flow: starts the process; showError after a login found no account. */
    @Serializable
    data class AuthLoading(val showError: Boolean = false, val forcedRegistration: Boolean = false) : AuthRoute

    /** The process failed with the error: shown with a way out (and to support, when it asks). */
    @Serializable
    data class AuthFinishingFailure(val processError: ProcessError, val addToBackStack: Boolean = false) : AuthRoute

    /** The OAuth login was refused. */
    @Serializable
    data object OauthFailure : AuthRoute

    /** What identification is. */
    @Serializable
    data object IdentificationInfo : AuthRoute

    /** Help of a confirmation step with the text it shows. */
    @Serializable
    data class ConfirmationHelp(val title: String, val description: String) : AuthRoute

    /** The signed-in account's profile; processTypeCode > 0 names the process that ended here. */
    @Serializable
    data class PassportProfile(
        val account: UserAccount? = null,
        val successMessage: String? = null,
        val processTypeCode: Int = 0,
        override val isAddedToBackStack: Boolean = true,
    ) : AuthRoute

    /** Nickname step; nickname is the current name when one is being changed. */
    @Serializable
    data class Nickname(val nickname: String? = null, val addToBackStack: Boolean = false) : AuthRoute

    /** Password of the account found for the login. */
    @Serializable
    data class PasswordEnter(
        val processId: String,
        val processType: ProcessType,
        val expireAt: WrappedOffsetDateTime,
        val account: Account? = null,
        val addToBackStack: Boolean = false,
    ) : AuthRoute

    /** Terms of the service an enrollment asks to accept. */
    @Serializable
    data class AcceptTerms(
        val processId: String,
        val processType: ProcessType,
        val addToBackStack: Boolean = false,
    ) : AuthRoute

    /** The password was changed; the user signs in with it. */
    @Serializable
    data class PasswordFinish(
        val processType: ProcessType,
        val addToBackStack: Boolean = false,
    ) : AuthRoute

    /** The process is over: the access token (when the step gave one) signs the account in. */
    @Serializable
    data class AuthFinishingSuccess(
        val processId: String? = null,
        val processType: ProcessType,
        val accessToken: String? = null,
        val addToBackStack: Boolean = false,
        /** An application asking access to the account is shown before finishing. */
        val applicationInfo: ApplicationInfo? = null,
        val bindSocialAccountResult: BindSocialAccountResult? = null,
    ) : AuthRoute

    /** The accounts found for the login, to choose one of (or create one). */
    @Serializable
    data class SelectAccount(
        val processId: String,
        val processType: ProcessType,
        val accounts: List<Account>,
        val prefilledEmail: String? = null,
        val expireAt: WrappedOffsetDateTime? = null,
        val addToBackStack: Boolean = false,
    ) : AuthRoute

    /** A new password of the account (recovery, enrollment); isEmailSet picks the agreement shown. */
    @Serializable
    data class PasswordCreate(
        val processId: String,
        val processType: ProcessType,
        val expireAt: WrappedOffsetDateTime? = null,
        val isEmailSet: Boolean = false,
        val addToBackStack: Boolean = false,
    ) : AuthRoute

    /** The outside (OAuth) account of the login process is linked to no account. */
    @Serializable
    data class OauthNotFound(
        val processId: String,
        val error: ErrorOauthAccountNotConnected,
        val addToBackStack: Boolean = false,
    ) : AuthRoute {
        val processError: ErrorOauthAccountNotConnected get() = error
    }
}
