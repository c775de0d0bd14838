package ru.evtatia.sdk.auth.qrAuth.info

import ru.evtatia.sdk.auth.api.model.Failure

/**
 * QR sign-in request: the details of the device asking to sign in are loaded, then the user
 * accepts or declines it.
 */
object QrAuthInfo {

    sealed interface State {
        data object Loading : State
        data class Content(val info: String) : State
        data class ErrorInfo(val failure: Failure) : State
        data class ErrorAccept(val failure: Failure) : State
    }

    sealed interface Action {
        data class LoadInfo(val processId: String) : Action
        data class LoadInfoSuccess(val details: String) : Action
        data class LoadInfoError(val failure: Failure) : Action
        data class LoadInfoFailure(val failure: Failure) : Action
        data class Accept(val processId: String) : Action
        data object AcceptSuccess : Action
        data class AcceptError(val failure: Failure) : Action
        data class AcceptFailure(val failure: Failure) : Action
        data object Deny : Action
        data object Close : Action
    }

    sealed interface Effect {
        data object CloseScreen : Effect
        data object ShowSuccessScreen : Effect
        data class ShowFailureScreen(val failure: Failure) : Effect
    }
}
