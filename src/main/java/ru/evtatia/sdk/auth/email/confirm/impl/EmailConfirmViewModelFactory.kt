/*
 * Supplies the email confirmation screen's view model by building a RuntimeViewModel from an
 * initial state and a business-logic builder.
 */
package ru.evtatia.sdk.auth.email.confirm.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.auth.email.confirm.EmailConfirm
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input

class EmailConfirmViewModelFactory(
    private val interactor: BaseEmailConfirmInteractor,
    private val analyticsLogger: EmailConfirmAnalyticsLogger?
) : ViewModelProvider.Factory {

    companion object {
        const val FEATURE_EMAIL_CONFIRM = "EmailConfirm"
    }

    /**
     * modelClass is ignored, and the result is cast to T without a check.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return RuntimeViewModel<EmailConfirm.State, EmailConfirm.Action, EmailConfirm.Effect>(FEATURE_EMAIL_CONFIRM, {
            // Starts in Invalid with initialEmptyPassword set, and its input passes that state to
            // showState.
            Out(EmailConfirm.State.Invalid(initialEmptyPassword = true)) {
                input { it.showState(state) }
            }
        }) {
            // The runtime's showState, showEffect and source are handed over together with the
            // injected interactor and the nullable logger.
            EmailConfirmBusinessLogic(
                it.showState,
                it.showEffect,
                it.source,
                interactor,
                analyticsLogger
            )
        } as T
    }
}
