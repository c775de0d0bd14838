/*
 * Builds the e-mail entry model under the name EmailEnter. It starts from an empty Content that
 * has no valid e-mail, and creates EmailEnterBusinessLogic from the factory's callbacks, the given
 * interactor and the optional logger.
 */
package ru.evtatia.sdk.auth.email.enter.impl

import ru.evtatia.sdk.auth.analytics.AnalyticsLogger
import ru.evtatia.sdk.auth.email.enter.EmailEnter
import ru.evtatia.sdk.two_fa.utils.FeatureViewModelFactory

/**
 * Starts with an empty e-mail.
 */
class EmailEnterViewModelFactory(
    interactor: EmailEnterInteractor,
    analyticsLogger: AnalyticsLogger?,
) : FeatureViewModelFactory<EmailEnter.State, EmailEnter.Action, EmailEnter.Effect>(
    FEATURE_NAME,
    EmailEnter.State.Content(),
    { EmailEnterBusinessLogic(it.showState, it.showEffect, it.source, interactor, analyticsLogger) }
) {

    companion object {
        const val FEATURE_NAME = "EmailEnter"
    }
}
