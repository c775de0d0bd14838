/*
 * Renders OauthNotFoundScreen in three Compose previews: registration in progress, login in
 * progress, and neither. Each preview builds its own remembered state holder and a fixed
 * ErrorOauthAccountNotConnected with a sample email and no account. Each also passes no back
 * handler and wires every click and hint callback to a no-op, so the three previews differ only in
 * the progress flags and the OAuth provider.
 */
package ru.evtatia.sdk.auth.oauth.notFound.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import stateholder.MutableStateHolder
import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider
import ru.evtatia.sdk.auth.api.model.ErrorOauthAccountNotConnected
import ru.evtatia.sdk.auth.utils.ResourceMapper

@Preview
@Composable
private fun EmailEnterScreenRegistrationProgressPreview() {
    // remember keeps this holder across recompositions, so whatever the screen stores in it
    // survives redraws of the preview.
    val state = remember { MutableStateHolder() }
    // Registration flag on and login flag off, showing the registration progress case.
    val uiState = OauthNotFoundUiState.Content(
        isRegistrationProgress = true,
        isLoginProgress = false
    )
    OauthNotFoundScreen(
        uiState = uiState,
        stateHolder = state,
        error = ErrorOauthAccountNotConnected(
            serviceProvider = OauthServiceProvider.VK,
            account = null,
            email = "test@mail.example"
        ),
        onBackPressed = null,
        resourceMapper = ResourceMapper(LocalContext.current),
        onLoginClick = {},
        onRegisterClick = {},
        onHintShown = {}
    )
}

@Preview
@Composable
private fun EmailEnterScreenLoginProgressPreview() {
    val state = remember { MutableStateHolder() }
    // The reverse of the first preview: login in progress, registration idle.
    val uiState = OauthNotFoundUiState.Content(
        isRegistrationProgress = false,
        isLoginProgress = true
    )
    OauthNotFoundScreen(
        uiState = uiState,
        stateHolder = state,
        error = ErrorOauthAccountNotConnected(
            serviceProvider = OauthServiceProvider.ESIA,
            account = null,
            email = "test@mail.example"
        ),
        onBackPressed = null,
        resourceMapper = ResourceMapper(LocalContext.current),
        onLoginClick = {},
        onRegisterClick = {},
        onHintShown = {}
    )
}

@Preview
@Composable
private fun EmailEnterScreenPreview() {
    val state = remember { MutableStateHolder() }
    // Both flags off, the case with no request in progress.
    val uiState = OauthNotFoundUiState.Content(
        isRegistrationProgress = false,
        isLoginProgress = false
    )
    OauthNotFoundScreen(
        uiState = uiState,
        stateHolder = state,
        error = ErrorOauthAccountNotConnected(
            serviceProvider = OauthServiceProvider.SBER,
            account = null,
            email = "test@mail.example"
        ),
        onBackPressed = null,
        resourceMapper = ResourceMapper(LocalContext.current),
        onLoginClick = {},
        onRegisterClick = {},
        onHintShown = {}
    )
}
