package ru.evtatia.sdk.auth.phone.confirm.impl

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.evtatia.sdk.auth.api.login.LoginRepository
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.model.TechnicalFailure
import ru.evtatia.sdk.auth.phone.confirm.PhoneConfirm

/**
 * Interactor of the phone confirmation, returning the resulting actions.
 */
interface PhoneConfirmInteractor {

    /** Checks the [code] typed for the process [processId]. */
    suspend fun confirmPhone(processId: String, code: String): PhoneConfirm.Action

    /** Sends a new code for the process [processId]. */
    suspend fun resendCode(processId: String): PhoneConfirm.Action
}

/**
 * Sign-in phone confirmation over the login API.
 */
class AuthPhoneConfirmInteractor(private val repository: LoginRepository) : PhoneConfirmInteractor {

    override suspend fun confirmPhone(processId: String, code: String): PhoneConfirm.Action = withContext(Dispatchers.IO) {
        repository.confirmPhone(processId, code).fold(
            onSuccess = { PhoneConfirm.Action.ConfirmSuccess(it) },
            onFailure = { PhoneConfirm.Action.ConfirmFail(it as? Failure ?: TechnicalFailure()) }
        )
    }

    override suspend fun resendCode(processId: String): PhoneConfirm.Action = withContext(Dispatchers.IO) {
        repository.resendCode(processId).fold(
            onSuccess = { PhoneConfirm.Action.CodeSent },
            onFailure = { PhoneConfirm.Action.ConfirmFail(it as? Failure ?: TechnicalFailure()) }
        )
    }
}
