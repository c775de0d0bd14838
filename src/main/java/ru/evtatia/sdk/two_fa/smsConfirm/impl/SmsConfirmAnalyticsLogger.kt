/*
 * Sends analytics for the SMS confirmation screen: of all state and action pairs, only a
 * SendAnalyticsForScreen action in the Init state logs the RegistrationEnterSmsCode event.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.two_fa.analytics.AnalyticsLogger
import ru.evtatia.sdk.two_fa.analytics.RegistrationEnterSmsCode
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

class SmsConfirmAnalyticsLogger(private val analyticsLogger: AnalyticsLogger) : SmsConfirm.AnalyticsLogger {

    override fun invoke(state: SmsConfirm.State, action: SmsConfirm.Action) {
        // Every other state is ignored, so a screen analytics action arriving after Init logs
        // nothing.
        when (state) {
            is SmsConfirm.State.Init -> action.handleInitState()
            else -> Unit
        }
    }

    private fun SmsConfirm.Action.handleInitState() {
        when (this) {
            is SmsConfirm.Action.SendAnalyticsForScreen -> analyticsLogger.onNewEvent(RegistrationEnterSmsCode)
            else -> {
                // No analytics tracked
            }
        }
    }

}
