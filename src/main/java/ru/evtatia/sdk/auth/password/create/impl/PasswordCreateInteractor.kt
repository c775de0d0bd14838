/*
 * Runs the password-setting call of the recovery repository on Dispatchers.IO and turns its Result
 * into an action for the creation reducer. A success carries the returned value, a FeatureFailure
 * holding a ProcessError becomes SetPasswordError, and any other throwable becomes
 * SetPasswordFail.
 */
package ru.evtatia.sdk.auth.password.create.impl

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.model.FeatureFailure
import ru.evtatia.sdk.auth.api.model.ProcessError
import ru.evtatia.sdk.auth.api.model.TechnicalFailure
import ru.evtatia.sdk.auth.api.passwordRecovery.PasswordRecoveryRepository
import ru.evtatia.sdk.auth.password.create.PasswordCreate

/**
 * Interactor of the password creation, returning the resulting actions.
 */
interface PasswordCreateInteractor {
    suspend fun setPassword(processId: String, password: String): PasswordCreate.Action
}

/**
 * Sets the new password of a sign-in process (password recovery) over its API.
 */
class AuthPasswordCreateInteractor(private val repository: PasswordRecoveryRepository) : PasswordCreateInteractor {

    override suspend fun setPassword(processId: String, password: String): PasswordCreate.Action =
        withContext(Dispatchers.IO) {
            // A throwable that is not a Failure is replaced by a new TechnicalFailure, so
            // SetPasswordFail always carries a Failure; a FeatureFailure whose error is not a
            // ProcessError also ends up there.
            repository.setPassword(processId, password).fold(
                onSuccess = { PasswordCreate.Action.SetPasswordSuccess(it) },
                onFailure = {
                    val error = (it as? FeatureFailure)?.error
                    if (error is ProcessError) PasswordCreate.Action.SetPasswordError(error)
                    else PasswordCreate.Action.SetPasswordFail(it as? Failure ?: TechnicalFailure())
                }
            )
        }
}
