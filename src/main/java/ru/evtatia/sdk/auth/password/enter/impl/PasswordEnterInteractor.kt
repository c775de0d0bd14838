package ru.evtatia.sdk.auth.password.enter.impl

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.evtatia.sdk.auth.api.login.LoginRepository
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.model.TechnicalFailure
import ru.evtatia.sdk.auth.password.enter.PasswordEnter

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
        withContext(Dispatchers.IO) {
            repository.enterPassword(processId, password).fold(
                onSuccess = { PasswordEnter.Action.EnterPasswordSuccess(it) },
                onFailure = { PasswordEnter.Action.EnterPasswordFail(it as? Failure ?: TechnicalFailure()) }
            )
        }
}
