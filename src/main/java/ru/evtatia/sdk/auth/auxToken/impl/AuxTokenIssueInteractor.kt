/*
 * Answers the screen's loading and issuing with actions built from the repositories' results, so a
 * failure of either reaches the screen as an action rather than as an exception.
 */
package ru.evtatia.sdk.auth.auxToken.impl

import ru.evtatia.sdk.auth.api.account.AccountRepository
import ru.evtatia.sdk.auth.api.auxAuthorization.AuxAuthorizationRepository
import ru.evtatia.sdk.auth.api.auxAuthorization.model.AuxTokenScope
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.auxToken.AuxTokenIssue.Action

interface AuxTokenIssueInteractor {
    /** The signed-in account and the application asking; answers AuxAuthorizationInfoLoaded or Failed. */
    suspend fun loadAuxAuthorizationInfo(clientId: String, scope: List<AuxTokenScope>, title: String): Action

    /** Answers AuxTokenIssued or AuxTokenIssueFailed. */
    suspend fun issueAuxToken(clientId: String, scope: List<AuxTokenScope>, title: String): Action
}

class AuxTokenIssueInteractorImpl(
    private val accessToken: String,
    private val accountRepository: AccountRepository,
    private val auxAuthorizationRepository: AuxAuthorizationRepository,
) : AuxTokenIssueInteractor {

    /**
     * The account loads first, with accessToken, and a failure there skips the info call. A
     * failure of the info call is thrown inside mapCatching, so it also becomes
     * AuxAuthorizationInfoFailed.
     */
    override suspend fun loadAuxAuthorizationInfo(clientId: String, scope: List<AuxTokenScope>, title: String): Action =
        accountRepository.account(accessToken).mapCatching { account ->
            // The title the caller names the application by stands when the server gives none.
            val info = auxAuthorizationRepository.info(clientId, scope).getOrThrow()
            // For example, an info.title of "" and a title of "Shop" give a copy titled "Shop"; a
            // non-empty title from the server is kept.
            Action.AuxAuthorizationInfoLoaded(account, if (info.title.isEmpty()) info.copy(title = title) else info)
        }.getOrElse { Action.AuxAuthorizationInfoFailed(it as Failure) }

    /**
     * Only clientId and scope go to the server; the returned token text becomes the payload of
     * AuxTokenIssued.
     */
    override suspend fun issueAuxToken(clientId: String, scope: List<AuxTokenScope>, title: String): Action =
        auxAuthorizationRepository.issueToken(clientId, scope)
            .fold({ Action.AuxTokenIssued(it) }, { Action.AuxTokenIssueFailed(it as Failure) })
}
