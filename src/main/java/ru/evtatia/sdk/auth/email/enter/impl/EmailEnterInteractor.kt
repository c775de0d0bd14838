package ru.evtatia.sdk.auth.email.enter.impl

import ru.evtatia.sdk.auth.api.login.LoginRepository
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationProcess
import ru.evtatia.sdk.auth.email.enter.EmailEnter
import ru.evtatia.sdk.auth.utils.callApi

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

    private suspend fun answer(call: () -> Result<RegistrationProcess>): EmailEnter.Action =
        callApi({ call() }, { EmailEnter.Action.SetEmailSuccess(it) }) { EmailEnter.Action.SetEmailFail(it) }
}
