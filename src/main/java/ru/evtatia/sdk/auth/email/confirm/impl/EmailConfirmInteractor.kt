package ru.evtatia.sdk.auth.email.confirm.impl

import ru.evtatia.sdk.auth.analytics.AnalyticsEvent
import ru.evtatia.sdk.auth.analytics.AnalyticsLogger
import ru.evtatia.sdk.auth.api.login.LoginRepository
import ru.evtatia.sdk.auth.email.confirm.EmailConfirm
import ru.evtatia.sdk.auth.utils.callApi

/**
 * Interactor of the e-mail confirmation, returning the resulting actions.
 */
interface BaseEmailConfirmInteractor {

    /** Checks the [code] typed for the process [processId]. */
    suspend fun confirmEmail(processId: String, code: String): EmailConfirm.Action

    /** Sends a new letter with a code for the process [processId]. */
    suspend fun resendCode(processId: String): EmailConfirm.Action
}

/**
 * Sign-in e-mail confirmation over the login API.
 */
class AuthEmailConfirmInteractor(private val repository: LoginRepository) : BaseEmailConfirmInteractor {

    override suspend fun confirmEmail(processId: String, code: String): EmailConfirm.Action =
        callApi({ repository.confirmEmail(processId, code) }, { EmailConfirm.Action.ConfirmSuccess(it) }) { EmailConfirm.Action.ConfirmFail(it) }

    override suspend fun resendCode(processId: String): EmailConfirm.Action =
        callApi({ repository.resendEmailCode(processId) }, { EmailConfirm.Action.CodeSent }) { EmailConfirm.Action.ConfirmFail(it) }
}

/**
 * Sees every state and action pair before the logic does; reports the screen's opening.
 */
class EmailConfirmAnalyticsLogger(private val logger: AnalyticsLogger) : (EmailConfirm.State, EmailConfirm.Action) -> Unit {
    override fun invoke(state: EmailConfirm.State, action: EmailConfirm.Action) {
        if (action is EmailConfirm.Action.SendAnalyticsForScreen) {
            logger.onNewEvent(object : AnalyticsEvent("EmailConfirm_${action.processType}") {})
        }
    }
}
