package ru.evtatia.sdk.auth.password.enter.impl

import ru.evtatia.sdk.auth.api.login.LoginRepository
import ru.evtatia.sdk.auth.password.enter.PasswordEnter
import ru.evtatia.sdk.auth.utils.callApi

/**
 * Interactor of the password entry, returning the resulting actions.
 */
interface PasswordEnterInteractor {
    suspend fun enterPassword(processId: String, password: String): PasswordEnter.Action
}

/**
 * Sign-in password entry over the login API.
 */
class AuthPasswordEnterInteractor(private val repository: LoginRepository) : PasswordEnterInteractor {

    override suspend fun enterPassword(processId: String, password: String): PasswordEnter.Action =
        callApi({ repository.enterPassword(processId, password) }, { PasswordEnter.Action.EnterPasswordSuccess(it) }) { PasswordEnter.Action.EnterPasswordFail(it) }
}
