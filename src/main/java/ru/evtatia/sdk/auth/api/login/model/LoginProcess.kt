package ru.evtatia.sdk.auth.api.login.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.api.Process
import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthCodeParameters
import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider
import ru.evtatia.sdk.auth.api.model.ProcessError

/** A step of a login process: the login API answers its steps as [Process]. */
typealias LoginProcess = Process

typealias LoginProcessConfirmPhone = Process.ConfirmPhone

typealias LoginProcessEnterPassword = Process.EnterPassword

/** The first step of a started login: a phone, e-mail or login is to be entered. */
data class LoginProcessEnterIdentifier(override val id: String, val expireAt: OffsetDateTime) : Process

/** The login goes through a social account: its sign-in gives a code to send with the process. */
@Parcelize
data class LoginProcessEnterOauthCode(
    override val id: String,
    val oauthService: OauthServiceProvider,
    val oauthCodeParameters: OauthCodeParameters,
) : Process, Parcelable

/** The process ended refused with the error. */
data class LoginProcessFailure(override val id: String, val error: ProcessError) : Process
