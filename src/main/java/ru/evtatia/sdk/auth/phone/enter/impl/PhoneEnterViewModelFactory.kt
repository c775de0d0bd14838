package ru.evtatia.sdk.auth.phone.enter.impl

import ru.evtatia.sdk.auth.analytics.AnalyticsLogger
import ru.evtatia.sdk.auth.phone.enter.PhoneEnter
import ru.evtatia.sdk.two_fa.utils.FeatureViewModelFactory

/**
 * Starts in PreLoad; the screen's LoadData action brings the content.
 */
class PhoneEnterViewModelFactory(
    interactor: PhoneEnterInteractor,
    analyticsLogger: AnalyticsLogger?,
) : FeatureViewModelFactory<PhoneEnter.State, PhoneEnter.Action, PhoneEnter.Effect>(
    FEATURE_NAME,
    PhoneEnter.State.PreLoad,
    { PhoneEnterBusinessLogic(it.showState, it.showEffect, it.source, interactor, analyticsLogger) }
) {

    companion object {
        const val FEATURE_NAME = "PhoneEnter"
    }
}
