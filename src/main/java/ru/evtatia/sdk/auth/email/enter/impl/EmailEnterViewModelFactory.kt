package ru.evtatia.sdk.auth.email.enter.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.auth.analytics.AnalyticsLogger
import ru.evtatia.sdk.auth.email.enter.EmailEnter
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input

/**
 * Starts with an empty e-mail.
 */
class EmailEnterViewModelFactory(
    private val interactor: EmailEnterInteractor,
    private val analyticsLogger: AnalyticsLogger?,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        RuntimeViewModel<EmailEnter.State, EmailEnter.Action, EmailEnter.Effect>(
            FEATURE_NAME,
            { dependencies ->
                Out(EmailEnter.State.Content()) {
                    input { dependencies.showState(state) }
                }
            },
            { dependencies ->
                EmailEnterBusinessLogic(
                    showState = dependencies.showState,
                    showEffect = dependencies.showEffect,
                    source = dependencies.source,
                    interactor = interactor,
                    analyticsLogger = analyticsLogger
                )
            }
        ) as T

    companion object {
        const val FEATURE_NAME = "EmailEnter"
    }
}
