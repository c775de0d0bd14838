/*
 * Declares the screen's states, the actions that move it between them, and the one-time effects it
 * emits; AuxTokenIssueBusinessLogic reads each action against the current state.
 */
package ru.evtatia.sdk.auth.auxToken

import ru.evtatia.sdk.auth.api.account.model.UserAccount
import ru.evtatia.sdk.auth.api.auxAuthorization.model.AuxTokenScope
import ru.evtatia.sdk.auth.api.model.ApplicationInfo
import ru.evtatia.sdk.auth.api.model.Failure

/**
 * Contract of the screen where the signed-in account allows an application (by its client id) an
 * auxiliary token of the scopes it asks for.
 */
object AuxTokenIssue {

    sealed interface State {
        data object LoadingAuxAuthorizationInfo : State
        data class AuxAuthorizationInfo(val account: UserAccount, val applicationInfo: ApplicationInfo) : State
        data class AuxAuthorizationInfoError(val failure: Failure) : State
        /**
         * Keeps the account and the application info so that a failed issue can return to
         * AuxAuthorizationInfo without loading again.
         */
        data class IssuingToken(val account: UserAccount, val applicationInfo: ApplicationInfo) : State
    }

    sealed interface Action {
        data class LoadAuxAuthorizationInfo(val clientId: String, val scope: List<AuxTokenScope>, val title: String) : Action
        /**
         * The screen sends this action; the Loaded, Failed, Issued and IssueFailed actions are the
         * interactor's answers.
         */
        data class IssueAuxToken(val clientId: String, val scope: List<AuxTokenScope>, val title: String) : Action
        data class AuxAuthorizationInfoLoaded(val account: UserAccount, val applicationInfo: ApplicationInfo) : Action
        data class AuxAuthorizationInfoFailed(val failure: Failure) : Action
        data class AuxTokenIssued(val auxToken: String) : Action
        data class AuxTokenIssueFailed(val failure: Failure) : Action
    }

    /**
     * Effects are emitted once, apart from the state: either the issued token or the failure of an
     * issue.
     */
    sealed interface Effect {
        data class AuxTokenIssued(val auxToken: String) : Effect
        data class AuxTokenIssueFailed(val failure: Failure) : Effect
    }
}
