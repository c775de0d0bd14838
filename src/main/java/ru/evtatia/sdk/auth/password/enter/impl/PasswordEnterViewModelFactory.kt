/*
 * Wires the password entry into a feature view model under FEATURE_PASSWORD_ENTER, starting from a
 * default Content state; analyticsLogger defaults to null, and then the reducer logs no events.
 */
package ru.evtatia.sdk.auth.password.enter.impl

import ru.evtatia.sdk.auth.analytics.AnalyticsLogger
import ru.evtatia.sdk.auth.password.enter.PasswordEnter
import ru.evtatia.sdk.two_fa.utils.FeatureViewModelFactory

class PasswordEnterViewModelFactory(
    interactor: PasswordEnterInteractor,
    analyticsLogger: AnalyticsLogger? = null,
) : FeatureViewModelFactory<PasswordEnter.State, PasswordEnter.Action, PasswordEnter.Effect>(
    FEATURE_PASSWORD_ENTER,
    PasswordEnter.State.Content(),
    { PasswordEnterBusinessLogic(it.showState, it.showEffect, it.source, interactor, analyticsLogger) }
) {

    companion object {
        const val FEATURE_PASSWORD_ENTER = "PasswordEnter"
    }
}
