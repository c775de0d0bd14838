/*
 * Sets the display name through the account repository and turns the repository's result into a
 * Nickname action for the business logic.
 */
package ru.evtatia.sdk.auth.nickname.impl

import ru.evtatia.sdk.auth.api.account.AccountRepository
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.nickname.Nickname

internal class NicknameInteractorImpl(
    private val accountRepository: AccountRepository,
) : NicknameInteractor {

    /**
     * fold wraps a returned account in SetNicknameSuccess, and casts any failure to Failure for
     * SetNicknameFail.
     */
    override suspend fun displayName(accessToken: String, nickname: String?): Nickname.Action =
        accountRepository.displayName(accessToken, nickname).fold(
            onSuccess = { account ->
                Nickname.Action.SetNicknameSuccess(account)
            },
            onFailure = { failure ->
                Nickname.Action.SetNicknameFail(failure as Failure)
            }
        )
}
