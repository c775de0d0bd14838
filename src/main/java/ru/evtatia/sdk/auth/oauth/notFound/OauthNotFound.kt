package ru.evtatia.sdk.auth.oauth.notFound

import ru.evtatia.sdk.auth.api.Process
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationProcess

/**
 * Contract of the screen shown when the outside (OAuth) account is linked to no account: a new
 * account is registered (or enrolled) with it, or the user signs in to an existing one.
 */
object OauthNotFound {

    sealed interface State {
        data object Content : State
        data object ProgressRegistration : State
        data object ProgressLogin : State
    }

    sealed interface Action {
        data class StartRegistration(val processId: String) : Action
        data class StartLogin(val processId: String) : Action
        data class RegistrationSuccess(val process: RegistrationProcess) : Action
        data class RegistrationFailure(val failure: Failure) : Action
        data class EnrollmentSuccess(val process: Process) : Action
        data class EnrollmentFailure(val failure: Failure) : Action
        data class LoginSuccess(val process: Process) : Action
        data class LoginFailure(val failure: Failure) : Action
    }

    sealed interface Effect {
        data class ShowFailure(val failure: Failure) : Effect
        data class ShowNextStep(val process: Process) : Effect
        data class ShowNextRegistrationStep(val process: RegistrationProcess) : Effect
    }
}
