package ru.evtatia.sdk.auth.oauth.failure

/**
 * Contract of the screen shown when signing in through an outside account failed: it can only be
 * left.
 */
object OauthFailure {

    sealed interface State {
        data object Content : State
    }

    sealed interface Action {
        data object Exit : Action
    }

    sealed interface Effect {
        data object CloseScreen : Effect
    }
}
