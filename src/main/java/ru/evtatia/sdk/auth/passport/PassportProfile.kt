package ru.evtatia.sdk.auth.passport

import ru.evtatia.sdk.auth.api.account.model.UserAccount
import ru.evtatia.sdk.auth.api.model.Failure

/**
 * Contract of the profile of the signed-in account: its data is loaded from the server (or given
 * by the step that just changed it, with the message to show).
 */
object PassportProfile {

    sealed interface State {
        data object Init : State
        data object Loading : State

        /** An outside account is being linked. */
        data object BindingProcess : State
        data class Content(val account: UserAccount) : State
        data class Error(val failure: Failure) : State
    }

    sealed interface Action {
        data object Load : Action
        data class AccountLoaded(val account: UserAccount) : Action
        data class LoadFailed(val failure: Failure) : Action
    }

    sealed interface Effect {
        data class ShowSuccess(val message: String) : Effect
    }
}
