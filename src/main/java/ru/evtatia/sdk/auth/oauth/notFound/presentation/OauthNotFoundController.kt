/*
 * Connects the OAuth not-found screen to its view model. Effects from the model become error
 * notices or navigation, and uncaught exceptions become a generic alert. Model states are mapped
 * to UI state for the screen, whose buttons send registration or login actions with the route's
 * process id. Notices pass through one remembered channel that the screen receives.
 */
package ru.evtatia.sdk.auth.oauth.notFound.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

import kotlinx.coroutines.channels.Channel

import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.RemoteConfig
import ru.evtatia.sdk.auth.api.model.ErrorOauthAccountNotConnected
import ru.evtatia.sdk.auth.oauth.notFound.OauthNotFound
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.router.auth.DefaultNavigationActions
import ru.evtatia.sdk.auth.utils.ResourceMapper
import ru.evtatia.sdk.auth.utils.noticeError
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.marchcompose.extensions.observe
import ru.evtatia.sdk.marchcompose.extensions.observeFlowAsUiState

@Composable
fun OauthNotFoundController(
    model: RuntimeViewModel<OauthNotFound.State, OauthNotFound.Action, OauthNotFound.Effect>,
    found: AuthRoute.OauthNotFound,
    config: RemoteConfig,
    mapper: ResourceMapper,
    actions: DefaultNavigationActions,
) {
    val context = LocalContext.current
    // remember keeps the same channel across recompositions, so the observers and the screen share
    // it.
    val notices = remember { Channel<Notice>() }

    // Both next-step effects navigate the same way, passing along the current route.
    model.effects.observe<OauthNotFound.Effect> { effect ->
        when (effect) {
            is OauthNotFound.Effect.ShowFailure ->
                notices.noticeError(mapper.map(effect.failure))

            is OauthNotFound.Effect.ShowNextStep ->
                actions.navigate(effect.process, found)

            is OauthNotFound.Effect.ShowNextRegistrationStep ->
                actions.navigate(effect.process, found)
        }
    }
    model.exceptions.observe<Throwable> {
        notices.send(Notice.alert(context.getString(R.string.auth_default_error)))
    }

    // Until the model emits a state, the screen shows Content(false, false).
    val state = model.states.observeFlowAsUiState(OauthNotFoundUiState.Content(false, false),
        { state -> state.mapToUiState() }).value

    // found.processError must be an ErrorOauthAccountNotConnected, or this cast throws.
    OauthNotFoundScreen(state,
        notices,
        found.processError as ErrorOauthAccountNotConnected,
        config,
        mapper,
        actions::back,
        { model.handleAction(OauthNotFound.Action.StartRegistration(found.processId)) },
        { model.handleAction(OauthNotFound.Action.StartLogin(found.processId)) })
}
