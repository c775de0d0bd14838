/*
 * Connects the ConfirmationHelp view model to its Compose screen. Effects open the support page,
 * exceptions become an alert sent through a channel, and states are mapped to
 * ConfirmationHelpUiState from Init using the route's title, its description and
 * quitOnBackPressed. Help clicks return to the model as ShowSupport, and back clicks go to
 * navigation.
 */
package ru.evtatia.sdk.auth.confirmationHelp.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler

import kotlinx.coroutines.channels.Channel

import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.baseHost
import ru.evtatia.sdk.auth.confirmationHelp.ConfirmationHelp
import ru.evtatia.sdk.auth.confirmationHelp.impl.ConfirmationHelpViewModel
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.router.auth.DefaultNavigationActions
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.marchcompose.extensions.observe
import ru.evtatia.sdk.marchcompose.extensions.observeFlowAsUiState

@Composable
internal fun ConfirmationHelpController(
    model: ConfirmationHelpViewModel,
    help: AuthRoute.ConfirmationHelp,
    quitOnBackPressed: Boolean,
    navigationActions: DefaultNavigationActions
) {
    val context = LocalContext.current
    // The channel is remembered so that recomposition keeps the same channel that was passed to
    // the screen.
    val alert = remember { Channel<Notice>() }

    val uriHandler = LocalUriHandler.current
    model.effects.observe { effect ->
        when (effect) {
            is ConfirmationHelp.Effect.ShowSupport -> {
                uriHandler.openUri(uri = feedbackUrl)
            }
        }
    }

    model.exceptions.observe {
        // A Channel created with no capacity is a rendezvous channel, so send suspends until a
        // receiver takes the notice.
        alert.send(
            Notice.alert(context.getString(R.string.auth_default_error))
        )
    }

    val uiState = model.states.observeFlowAsUiState(ConfirmationHelpUiState.Init) { state ->
        state.mapToUiState(
            help.title,
            help.description,
            quitOnBackPressed
        )
    }.value

    ConfirmationHelpScreen(
        state = uiState,
        alert = alert,
        onHelpClick = { model.onHelpClick() },
        onBackClick = { navigationActions.back() }
    )
}

/**
 * The address is built once from baseHost, and its fragment targets the page's feedback section.
 */
private val feedbackUrl = "https://${baseHost}/page?id=536016#feedback"

private fun ConfirmationHelpViewModel.onHelpClick() {
    handleAction(ConfirmationHelp.Action.ShowSupport)
}
