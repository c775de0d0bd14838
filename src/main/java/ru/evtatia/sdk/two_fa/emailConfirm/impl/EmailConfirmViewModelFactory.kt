package ru.evtatia.sdk.two_fa.emailConfirm.impl

import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm
import ru.evtatia.sdk.two_fa.utils.FeatureViewModelFactory

/**
 * Starts in Init; the screen's first action starts the e-mail session.
 */
internal class EmailConfirmViewModelFactory(
    processId: String,
    interactor: EmailConfirmInteractor,
    analyticsLogger: EmailConfirm.AnalyticsLogger?,
) : FeatureViewModelFactory<EmailConfirm.State, EmailConfirm.Action, EmailConfirm.Effect>(
    "EmailConfirm",
    EmailConfirm.State.Init(processId),
    { EmailConfirmBusinessLogic(it.showState, it.showEffect, it.source, interactor, analyticsLogger) }
)
