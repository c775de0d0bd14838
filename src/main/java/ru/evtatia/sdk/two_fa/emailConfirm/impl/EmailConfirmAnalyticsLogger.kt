package ru.evtatia.sdk.two_fa.emailConfirm.impl

import ru.evtatia.sdk.two_fa.analytics.AnalyticsLogger
import ru.evtatia.sdk.two_fa.analytics.RegistrationEnterEmailCode
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

/**
 * Logger with analytics events of EmailConfirm screen
 * @property analyticsLogger logger that knows how to send events
 */
internal class EmailConfirmAnalyticsLogger(private val analyticsLogger: AnalyticsLogger) :
    EmailConfirm.AnalyticsLogger {

    /**
     * Handle actions that caused by the state. If state is Init
     * @param action user's action
     */
    private fun handleInitState(action: EmailConfirm.Action) {
        // Other actions in Init are ignored. Each SendAnalyticsForScreen sends one event, so a
        // repeated action logs the screen again.
        if (action is EmailConfirm.Action.SendAnalyticsForScreen) {
            analyticsLogger.onNewEvent(
                RegistrationEnterEmailCode
            )
        }
    }

    /**
     * Log analytics event associated with current state.
     * @param state receiver's state
     * @param action user's action
     */
    override fun invoke(state: EmailConfirm.State, action: EmailConfirm.Action) {
        // Only the Init state produces analytics; any action received in any other state logs
        // nothing.
        when (state) {
            is EmailConfirm.State.Init -> handleInitState(action)
            else -> Unit
        }
    }

}
