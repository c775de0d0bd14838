/*
 * Renders AuxTokenIssueScreen in IDE previews for each of the three AuxTokenIssueUiState variants,
 * with Content shown twice: once for an account with no display name or avatar, and once while a
 * token is being issued. Every preview passes a statusBar value from CacheFileHelper.create and
 * four no-op callbacks.
 */
package ru.evtatia.sdk.auth.auxToken.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import cache.CacheFileHelper
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.api.account.model.AvatarInfo
import ru.evtatia.sdk.auth.api.account.model.DisplayNameInfo
import ru.evtatia.sdk.auth.ui.compose.applicationInfo
import ru.evtatia.sdk.auth.ui.compose.userAccount

@Preview
@Composable
private fun AuxTokenIssueScreenProgressPreview() {
    // The value is created inside remember, so it is built once and kept across recompositions.
    val statusBar = remember { CacheFileHelper.create(0, 7, null) }

    // The four trailing lambdas are remembered no-ops, so each keeps a single instance across
    // recompositions and does nothing when triggered in preview.
    AuxTokenIssueScreen(
        AuxTokenIssueUiState.Progress,
        statusBar,
        remember { {} },
        remember { {} },
        remember { {} },
        remember { {} }
    )
}

@Preview
@Composable
private fun AuxTokenIssueScreenContentPreview() {
    val statusBar = remember { CacheFileHelper.create(0, 7, null) }

    // account without a display name and an avatar
    AuxTokenIssueScreen(
        AuxTokenIssueUiState.Content(
            account = userAccount.copy(
                displayName = DisplayNameInfo(null, false),
                avatar = AvatarInfo(null)
            ),
            applicationInfo = applicationInfo,
            isIssuingToken = false
        ),
        statusBar,
        remember { {} },
        remember { {} },
        remember { {} },
        remember { {} }
    )
}

@Preview
@Composable
private fun AuxTokenIssueScreenIssuingTokenPreview() {
    val statusBar = remember { CacheFileHelper.create(0, 7, null) }

    // The full sample account is shown with isIssuingToken set to true, giving the in-progress
    // issuing look.
    AuxTokenIssueScreen(
        AuxTokenIssueUiState.Content(userAccount, applicationInfo, isIssuingToken = true),
        statusBar,
        remember { {} },
        remember { {} },
        remember { {} },
        remember { {} }
    )
}

@Preview
@Composable
private fun AuxTokenIssueScreenErrorPreview() {
    val statusBar = remember { CacheFileHelper.create(0, 7, null) }

    // The message is resolved from string resources during composition, so the preview shows the
    // default error text.
    AuxTokenIssueScreen(
        AuxTokenIssueUiState.Error(stringResource(R.string.auth_default_error)),
        statusBar,
        remember { {} },
        remember { {} },
        remember { {} },
        remember { {} }
    )
}
