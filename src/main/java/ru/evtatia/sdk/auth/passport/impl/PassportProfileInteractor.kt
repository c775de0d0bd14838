/*
 * Loads the signed-in profile with the access token given at construction, and folds the
 * repository result into AccountLoaded or LoadFailed.
 */
package ru.evtatia.sdk.auth.passport.impl

import ru.evtatia.sdk.auth.api.account.AccountRepository
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.passport.PassportProfile.Action

interface PassportProfileInteractor {
    /** The signed-in account's profile; answers AccountLoaded or LoadFailed. */
    suspend fun loadAccount(): Action
}

class PassportProfileInteractorImpl(
    private val accessToken: String,
    private val accountRepository: AccountRepository,
) : PassportProfileInteractor {

    /**
     * The error is cast to Failure before it is wrapped.
     */
    override suspend fun loadAccount(): Action = accountRepository.profile(accessToken)
        .fold({ Action.AccountLoaded(it) }, { Action.LoadFailed(it as Failure) })
}
