package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm
import ru.evtatia.sdk.two_fa.utils.FeatureViewModelFactory

/**
 * Starts in Init; the screen's first action starts the SMS session.
 */
internal class SmsConfirmViewModelFactory(
    processId: String,
    interactor: SmsConfirmInteractor,
    analyticsLogger: SmsConfirm.AnalyticsLogger?,
) : FeatureViewModelFactory<SmsConfirm.State, SmsConfirm.Action, SmsConfirm.Effect>(
    "SmsConfirm",
    SmsConfirm.State.Init(processId),
    { SmsConfirmBusinessLogic(it.showState, it.showEffect, it.source, interactor, analyticsLogger) }
)
