package ru.evtatia.sdk.auth.email.enter.impl

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.evtatia.sdk.auth.api.login.LoginRepository
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.model.TechnicalFailure
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationProcess
import ru.evtatia.sdk.auth.email.enter.EmailEnter

/**
 * Interactor of the e-mail entry, returning the resulting actions.
 */
interface EmailEnterInteractor {

    /** Sets the [email] in the registration process [processId]. */
    suspend fun setEmail(processId: String?, email: String): EmailEnter.Action

    /** Asks for the step after the 2FA confirmation of the e-mail process [processId]. */
    suspend fun confirmEmail(processId: String): EmailEnter.Action
}

/**
 * Registration's e-mail entry over the sign-in API.
 */
class AuthEmailEnterInteractor(private val repository: LoginRepository) : EmailEnterInteractor {

    override suspend fun setEmail(processId: String?, email: String): EmailEnter.Action =
        answer { repository.setEmail(processId, email) }

    override suspend fun confirmEmail(processId: String): EmailEnter.Action =
        answer { repository.confirmSetEmail(processId) }

    private suspend fun answer(call: () -> Result<RegistrationProcess>): EmailEnter.Action = withContext(Dispatchers.IO) {
        call().fold(
            onSuccess = { EmailEnter.Action.SetEmailSuccess(it) },
            onFailure = { EmailEnter.Action.SetEmailFail(it as? Failure ?: TechnicalFailure()) }
        )
    }
}
