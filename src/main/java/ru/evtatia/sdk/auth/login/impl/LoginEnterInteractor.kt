package ru.evtatia.sdk.auth.login.impl

import ru.evtatia.sdk.auth.api.login.LoginRepository
import ru.evtatia.sdk.auth.login.LoginEnter
import ru.evtatia.sdk.auth.utils.callApi

/**
 * Interactor of the login entry, returning the resulting actions.
 */
interface LoginEnterInteractor {
    suspend fun enterIdentifier(processId: String, value: String): LoginEnter.Action
}

/**
 * Sign-in login entry over the login API.
 */
class AuthLoginEnterInteractor(private val repository: LoginRepository) : LoginEnterInteractor {

    override suspend fun enterIdentifier(processId: String, value: String): LoginEnter.Action =
        callApi({ repository.enterIdentifier(processId, value) }, { LoginEnter.Action.EnterLoginSuccess(it) }) { LoginEnter.Action.EnterLoginFail(it) }
}
