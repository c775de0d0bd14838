/*
 * Renders PassportProfileScreen in the IDE preview once for each UI state: Progress, Error and
 * Content. Every preview passes the same three providers and empty callbacks, so only the state
 * argument differs between them.
 */
package ru.evtatia.sdk.auth.passport.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import events.createEventFlow
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.api.account.model.SocialAccount
import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider
import ru.evtatia.sdk.auth.ui.compose.userAccount

/**
 * Preview of the loading state, which needs no account or message.
 */
@Preview
@Composable
private fun PassportProfileScreenProgressPreview() {
    // remember keeps one event flow across recompositions, so the screen is not handed a new
    // scaffold state each time.
    PassportProfileScreen(
        scaffoldState = remember { createEventFlow() },
        state = PassportProfileUiState.Progress,
        providers = listOf(OauthServiceProvider.SBER, OauthServiceProvider.VK, OauthServiceProvider.ESIA),
        onClose = {},
        onRetry = {},
        onSelect = {},
        onCancel = {},
        onContentClick = {},
        onProviderChanged = { _, _ -> },
        onDismiss = {},
    )
}

@Preview
@Composable
private fun PassportProfileScreenErrorPreview() {
    // The error message is read from the auth_default_error resource at composition time.
    PassportProfileScreen(
        scaffoldState = remember { createEventFlow() },
        state = PassportProfileUiState.Error(
            failure = stringResource(id = R.string.auth_default_error)
        ),
        providers = listOf(OauthServiceProvider.SBER, OauthServiceProvider.VK, OauthServiceProvider.ESIA),
        onClose = {},
        onRetry = {},
        onSelect = {},
        onCancel = {},
        onContentClick = {},
        onProviderChanged = { _, _ -> },
        onDismiss = {},
    )
}

@Preview
@Composable
private fun PassportProfileScreenContentPreview() {
    // The sample account is copied with its social accounts replaced by one SBER entry, which
    // matches the first of the three listed providers.
    PassportProfileScreen(
        scaffoldState = remember { createEventFlow() },
        state = PassportProfileUiState.Content(
            account = userAccount.copy(
                socialAccounts = listOf(
                    SocialAccount(
                        oauthServiceProviderId = "SBER",
                        provider = OauthServiceProvider.SBER
                    )
                )
            )
        ),
        providers = listOf(OauthServiceProvider.SBER, OauthServiceProvider.VK, OauthServiceProvider.ESIA),
        onClose = {},
        onRetry = {},
        onSelect = {},
        onCancel = {},
        onContentClick = {},
        onProviderChanged = { _, _ -> },
        onDismiss = {},
    )
}
