/*
 * Connects an OAuth failure screen to its runtime view model by observing effects and exceptions
 * and turning the model's state stream into a UI state. Effects go to navigation actions, and
 * exceptions become alert notices passed to the screen through a remembered channel. Every screen
 * action is sent to the model as Exit, while back goes straight to navigation.
 */
package ru.evtatia.sdk.auth.oauth.failure.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.channels.Channel
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.oauth.failure.OauthFailure
import ru.evtatia.sdk.auth.router.auth.DefaultNavigationActions
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.marchcompose.extensions.observe
import ru.evtatia.sdk.marchcompose.extensions.observeFlowAsUiState

@Composable
fun OauthFailureController(
    model: RuntimeViewModel<OauthFailure.State, OauthFailure.Action, OauthFailure.Effect>,
    actions: DefaultNavigationActions,
) {
    val context = LocalContext.current
    // Remembered so the exception observer and the screen share one channel across recompositions;
    // with default capacity, each send waits until the screen receives it.
    val notices = remember { Channel<Notice>() }

    // CloseScreen cancels the whole process rather than only stepping back.
    model.effects.observe { effect ->
        when (effect) {
            is OauthFailure.Effect.CloseScreen -> actions.cancelProcess()
        }
    }

    // Any exception from the model is shown as a generic error alert
    model.exceptions.observe {
        notices.send(
            Notice.alert(context.getString(R.string.auth_default_error))
        )
    }

    // Content is shown until the model emits its first state.
    val uiState by model.states.observeFlowAsUiState(
        initialValue = OauthFailureUiState.Content,
        mapViewModelState = { it.mapToUiState() }
    )

    OauthFailureScreen(
        state = uiState,
        source = notices,
        onAction = { model.handleAction(OauthFailure.Action.Exit) },
        onBack = actions::back,
    )
}
