/*
 * Declares the success screen's only state, its one close action and the close-screen effect.
 */
package ru.evtatia.sdk.auth.qrAuth.success

object QrAuthSuccess {
    sealed class State {
        data object Content : State()
    }

    sealed class Action {
        data object Close : Action()
    }

    sealed class Effect {
        data object CloseScreen : Effect()
    }
}
