package ru.evtatia.sdk.auth.socialAccounts.esia

import android.net.Uri

/**
 * Contract of the ESIA (Gosuslugi) sign-in: the user opens ESIA, the screen waits for its deeplink
 * back and finishes with it, or is cancelled.
 */
object Esia {

    sealed interface State {
        data object Empty : State
        data object Waiting : State
    }

    sealed interface Action {
        data object Open : Action
        data object Cancel : Action
        data class DeeplinkReceived(val data: Uri) : Action
    }

    sealed interface Effect {
        data object Open : Effect
        data object Finish : Effect
        data class FinishWithData(val data: Uri) : Effect
    }
}
