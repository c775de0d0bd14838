package ru.evtatia.sdk.two_fa.emailConfirm.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

/**
 * Starts in Init; the screen's first action starts the e-mail session.
 */
internal class EmailConfirmViewModelFactory(
    private val processId: String,
    private val interactor: EmailConfirmInteractor,
    private val analyticsLogger: EmailConfirm.AnalyticsLogger?,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        RuntimeViewModel<EmailConfirm.State, EmailConfirm.Action, EmailConfirm.Effect>(
            FEATURE_NAME,
            { dependencies ->
                Out(EmailConfirm.State.Init(processId)) {
                    input { dependencies.showState(state) }
                }
            },
            { dependencies ->
                EmailConfirmBusinessLogic(
                    showState = dependencies.showState,
                    showEffect = dependencies.showEffect,
                    source = dependencies.source,
                    interactor = interactor,
                    analyticsLogger = analyticsLogger
                )
            }
        ) as T

    companion object {
        const val FEATURE_NAME = "EmailConfirm"
    }
}
