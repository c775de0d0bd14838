/*
 * Connects the accept-terms screen to its view model. Error effects become notices, enrollment
 * effects navigate, and uncaught exceptions become a generic alert. All notices pass through one
 * shared channel that the screen observes. The screen's action sends Accept with the route's
 * process id, and screen analytics are sent once on entry.
 */
package ru.evtatia.sdk.auth.acceptTerms.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

import kotlinx.coroutines.channels.Channel

import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.acceptTerms.AcceptTerms
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.router.auth.DefaultNavigationActions
import ru.evtatia.sdk.auth.utils.noticeError
import ru.evtatia.sdk.auth.utils.ResourceMapper
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.marchcompose.extensions.observe
import ru.evtatia.sdk.marchcompose.extensions.observeFlowAsUiState

@Composable
internal fun AcceptTermsController(
    model: RuntimeViewModel<AcceptTerms.State, AcceptTerms.Action, AcceptTerms.Effect>,
    terms: AuthRoute.AcceptTerms,
    config: Config,
    mapper: ResourceMapper,
    actions: DefaultNavigationActions,
) {
    val context = LocalContext.current
    // remember keeps the same channel across recompositions, so the observers above and the screen
    // share one instance.
    val channel = remember { Channel<Notice>() }

    model.effects.observe { effect ->
        when (effect) {
            is AcceptTerms.Effect.ShowError -> channel.noticeError(mapper.map(effect.failure))
            is AcceptTerms.Effect.ShowEnrollment -> actions.navigate(effect.process, terms)
        }
    }
    model.exceptions.observe {
        channel.send(Notice.alert(context.getString(R.string.auth_default_error)))
    }
    // Content(true) is shown until the model emits its first state; each later state is converted
    // by mapToUiState.
    val state = model.states.observeFlowAsUiState(AcceptTermsUiState.Content(true)) { it.mapToUiState() }.value

    AcceptTermsScreen(
        state,
        observable = channel,
        config = config,
        onClose = actions::back,
        onAction = {
            model.handleAction(
                AcceptTerms.Action.Accept(terms.processId)
            )
        },
    )
    // A constant key makes this run once when the controller enters composition, not on every
    // recomposition.
    LaunchedEffect(true) {
        model.handleAction(AcceptTerms.Action.SendAnalyticsForScreen(terms.processType))
    }
}
