package ru.evtatia.sdk.auth.password.finish

import android.content.Intent
import ru.evtatia.sdk.auth.api.ProcessType

/**
 * Last step of a password change: Content shows the result, Login waits for the sign-in launched
 * from it.
 */
object PasswordFinish {

    sealed interface State {
        data object Content : State
        data object Login : State
    }

    sealed interface Action {
        data object Login : Action
        data object CancelLogin : Action
        data class CloseWithResult(val data: Intent) : Action
        data class SendAnalyticsForScreen(val processType: ProcessType) : Action
    }

    sealed interface Effect {
        data object ShowLogin : Effect
        data class FinishWithResult(val data: Intent?) : Effect
    }
}
