package ru.evtatia.sdk.auth.email.confirm.impl

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.evtatia.sdk.auth.analytics.AnalyticsEvent
import ru.evtatia.sdk.auth.analytics.AnalyticsLogger
import ru.evtatia.sdk.auth.api.login.LoginRepository
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.model.TechnicalFailure
import ru.evtatia.sdk.auth.email.confirm.EmailConfirm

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

    override suspend fun confirmEmail(processId: String, code: String): EmailConfirm.Action = withContext(Dispatchers.IO) {
        repository.confirmEmail(processId, code).fold(
            onSuccess = { EmailConfirm.Action.ConfirmSuccess(it) },
            onFailure = { EmailConfirm.Action.ConfirmFail(it as? Failure ?: TechnicalFailure()) }
        )
    }

    override suspend fun resendCode(processId: String): EmailConfirm.Action = withContext(Dispatchers.IO) {
        repository.resendEmailCode(processId).fold(
            onSuccess = { EmailConfirm.Action.CodeSent },
            onFailure = { EmailConfirm.Action.ConfirmFail(it as? Failure ?: TechnicalFailure()) }
        )
    }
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
