/*
 * Bridges the two-fa analytics callback into the phone-enter view model. onNewEvent compares each
 * incoming event's eventName with the names of the two registration code events. On a match it
 * dispatches a SendAnalyticsFromTwoFa action carrying the route's processType and the matched
 * event object.
 */
package ru.evtatia.sdk.auth.phone.enter.presentation

import ru.evtatia.sdk.auth.analytics.RegistrationEnterCallCode
import ru.evtatia.sdk.auth.analytics.RegistrationEnterSmsCode
import ru.evtatia.sdk.auth.phone.enter.PhoneEnter
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.two_fa.analytics.AnalyticsEvent
import ru.evtatia.sdk.two_fa.analytics.AnalyticsLogger

/**
 * Forwards the two-fa analytics events that the auth module tracks to the view model.
 */
class PhoneEnterAnalyticsLogger(
    private val viewModel: RuntimeViewModel<PhoneEnter.State, PhoneEnter.Action, PhoneEnter.Effect>,
    private val route: AuthRoute.PhoneEnter
) : AnalyticsLogger {

    override fun onNewEvent(event: AnalyticsEvent) {
        // An event whose name matches neither object falls through the when and is dropped without
        // dispatching anything.
        when (event.eventName) {
            RegistrationEnterCallCode.eventName -> viewModel.handleAction(
                PhoneEnter.Action.SendAnalyticsFromTwoFa(route.processType, RegistrationEnterCallCode)
            )
            RegistrationEnterSmsCode.eventName -> viewModel.handleAction(
                PhoneEnter.Action.SendAnalyticsFromTwoFa(route.processType, RegistrationEnterSmsCode)
            )
        }
    }
}
