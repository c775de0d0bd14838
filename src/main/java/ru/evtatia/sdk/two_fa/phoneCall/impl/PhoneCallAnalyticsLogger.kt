/*
 * Filters the reducer's state and action pairs down to a single analytics event.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.analytics.AnalyticsLogger
import ru.evtatia.sdk.two_fa.analytics.RegistrationEnterPhoneCallCode
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

/**
 * Sends the screen event of the phone-call confirmation when the screen opens.
 */
internal class PhoneCallAnalyticsLogger(private val logger: AnalyticsLogger) : PhoneCall.AnalyticsLogger {

    override fun invoke(state: PhoneCall.State, action: PhoneCall.Action) {
        // Both halves must match, so a SendAnalyticsForScreen arriving in any state other than
        // Init sends nothing.
        if (state is PhoneCall.State.Init && action is PhoneCall.Action.SendAnalyticsForScreen) {
            logger.onNewEvent(RegistrationEnterPhoneCallCode)
        }
    }
}
