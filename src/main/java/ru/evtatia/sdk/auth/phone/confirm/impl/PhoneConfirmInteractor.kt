package ru.evtatia.sdk.auth.phone.confirm.impl

import ru.evtatia.sdk.auth.api.login.LoginRepository
import ru.evtatia.sdk.auth.phone.confirm.PhoneConfirm
import ru.evtatia.sdk.auth.utils.callApi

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

    override suspend fun confirmPhone(processId: String, code: String): PhoneConfirm.Action =
        callApi({ repository.confirmPhone(processId, code) }, { PhoneConfirm.Action.ConfirmSuccess(it) }) { PhoneConfirm.Action.ConfirmFail(it) }

    override suspend fun resendCode(processId: String): PhoneConfirm.Action =
        callApi({ repository.resendCode(processId) }, { PhoneConfirm.Action.CodeSent }) { PhoneConfirm.Action.ConfirmFail(it) }
}
