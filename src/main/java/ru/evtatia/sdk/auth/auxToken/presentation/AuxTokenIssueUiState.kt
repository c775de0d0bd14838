/*
 * Models the screen's three possible states: loading, loaded content with the account, the
 * application and a token-issuing flag, or an error carrying a message string.
 */
package ru.evtatia.sdk.auth.auxToken.presentation

import ru.evtatia.sdk.auth.api.account.model.UserAccount
import ru.evtatia.sdk.auth.api.model.ApplicationInfo

internal sealed interface AuxTokenIssueUiState {

    data object Progress : AuxTokenIssueUiState

    data class Content(
        val account: UserAccount,
        val applicationInfo: ApplicationInfo,
        val isIssuingToken: Boolean
    ) : AuxTokenIssueUiState

    data class Error(val failure: String) : AuxTokenIssueUiState
}
