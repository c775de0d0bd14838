/*
 * Maps each auxiliary-token issue state to a UI state: loading becomes Progress, a failure becomes
 * Error with text from the resource mapper, and both the info and issuing states become Content.
 */
package ru.evtatia.sdk.auth.auxToken.presentation

import ru.evtatia.sdk.auth.auxToken.AuxTokenIssue
import ru.evtatia.sdk.auth.utils.ResourceMapper

/**
 * Issuing reuses Content with isIssuingToken set to true, so the account and application info stay
 * on screen while the token is issued.
 */
internal fun AuxTokenIssue.State.mapToUiState(resourceMapper: ResourceMapper): AuxTokenIssueUiState =
    when (this) {
        is AuxTokenIssue.State.AuxAuthorizationInfo -> AuxTokenIssueUiState.Content(
            account = account,
            applicationInfo = applicationInfo,
            isIssuingToken = false
        )
        is AuxTokenIssue.State.AuxAuthorizationInfoError -> AuxTokenIssueUiState.Error(resourceMapper.map(failure))
        is AuxTokenIssue.State.LoadingAuxAuthorizationInfo -> AuxTokenIssueUiState.Progress
        is AuxTokenIssue.State.IssuingToken -> AuxTokenIssueUiState.Content(
            account = account,
            applicationInfo = applicationInfo,
            isIssuingToken = true
        )
    }
