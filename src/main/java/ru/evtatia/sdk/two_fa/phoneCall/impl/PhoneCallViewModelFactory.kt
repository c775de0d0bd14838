package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall
import ru.evtatia.sdk.two_fa.utils.FeatureViewModelFactory

/**
 * Starts in Init; the screen's first action starts the call session.
 */
internal class PhoneCallViewModelFactory(
    processId: String,
    nextSessionType: SessionType,
    interactor: PhoneCallInteractor,
    analyticsLogger: PhoneCall.AnalyticsLogger?,
) : FeatureViewModelFactory<PhoneCall.State, PhoneCall.Action, PhoneCall.Effect>(
    "PhoneCall",
    PhoneCall.State.Init(processId, nextSessionType),
    { PhoneCallBusinessLogic(it.showState, it.showEffect, it.source, interactor, analyticsLogger) }
)
