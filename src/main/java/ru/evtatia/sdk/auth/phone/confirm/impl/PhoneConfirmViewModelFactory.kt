/*
 * Wires the phone confirmation into a feature view model under FEATURE_NAME, building the reducer
 * from the runtime's showState, showEffect and source plus the interactor and an optional
 * analytics logger.
 */
package ru.evtatia.sdk.auth.phone.confirm.impl

import ru.evtatia.sdk.auth.analytics.AnalyticsLogger
import ru.evtatia.sdk.auth.phone.confirm.PhoneConfirm
import ru.evtatia.sdk.two_fa.utils.FeatureViewModelFactory

/**
 * Starts with an empty code.
 */
class PhoneConfirmViewModelFactory(
    interactor: PhoneConfirmInteractor,
    analyticsLogger: AnalyticsLogger?,
) : FeatureViewModelFactory<PhoneConfirm.State, PhoneConfirm.Action, PhoneConfirm.Effect>(
    FEATURE_NAME,
    PhoneConfirm.State.Content(),
    { PhoneConfirmBusinessLogic(it.showState, it.showEffect, it.source, interactor, analyticsLogger) }
) {

    companion object {
        const val FEATURE_NAME = "PhoneConfirm"
    }
}
