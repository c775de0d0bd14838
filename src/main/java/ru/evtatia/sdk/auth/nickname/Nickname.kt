package ru.evtatia.sdk.auth.nickname

import ru.evtatia.sdk.auth.api.account.model.UserAccount
import ru.evtatia.sdk.auth.api.model.Failure

/**
 * Contract of the nickname step: the user types a display name and submits it for the account
 * signed in with the given access token.
 */
object Nickname {

    sealed interface State {
        val newNickname: String

        data class Content(override val newNickname: String = "") : State

        /** The name is being saved. */
        data class Progress(override val newNickname: String) : State
    }

    sealed interface Action {
        data class NicknameChanged(val nickname: String) : Action
        data class Submit(val accessToken: String) : Action
        data class SetNicknameSuccess(val account: UserAccount) : Action
        data class SetNicknameFail(val failure: Failure) : Action
    }

    sealed interface Effect {
        data class Finish(val userAccount: UserAccount) : Effect
        data class ShowError(val failure: Failure) : Effect
    }
}
