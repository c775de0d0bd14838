package ru.evtatia.sdk.auth.loading

import android.net.Uri
import ru.evtatia.sdk.auth.api.Process
import ru.evtatia.sdk.auth.api.login.model.LoginProcess
import ru.evtatia.sdk.auth.api.login.model.LoginProcessEnterOauthCode
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationProcess

/**
 * Contract of the start of a sign-in: the process of the host's type is started and its first step
 * shown (a social account's sign-in first, when the step asks its code); a failure stays with a
 * reload.
 */
object AuthLoading {

    sealed interface State {
        data object Progress : State
        data class Error(val failure: Failure) : State
    }

    sealed interface Action {
        data class Load(val isForcedRegistration: Boolean) : Action
        data object Finish : Action
        data class HandleSberIdResponse(val process: LoginProcessEnterOauthCode, val response: Uri, val returnUrl: String?) : Action
        data class HandleVkIdResponse(val process: LoginProcessEnterOauthCode, val authCode: String?, val deviceId: String?, val redirectUri: String) : Action
        data class HandleEsiaResponse(val process: LoginProcessEnterOauthCode, val response: Uri) : Action
        data class LoadSuccess(val process: Process) : Action
        data class LoadFail(val failure: Failure) : Action
    }

    sealed interface Effect {
        data class ShowRegistration(val process: RegistrationProcess) : Effect
        data class ShowLogin(val process: LoginProcess, val isForceLogin: Boolean) : Effect
        data class ShowEnrollment(val process: Process) : Effect
        data object Close : Effect
        data object Cancel : Effect
        data class ShowSocialAccountAuth(val process: LoginProcessEnterOauthCode) : Effect
    }
}
