package ru.evtatia.sdk.auth.login.impl

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.evtatia.sdk.auth.api.login.LoginRepository
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.model.TechnicalFailure
import ru.evtatia.sdk.auth.login.LoginEnter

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
        withContext(Dispatchers.IO) {
            repository.enterIdentifier(processId, value).fold(
                onSuccess = { LoginEnter.Action.EnterLoginSuccess(it) },
                onFailure = { LoginEnter.Action.EnterLoginFail(it as? Failure ?: TechnicalFailure()) }
            )
        }
}
