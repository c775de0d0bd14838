package ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import ru.evtatia.sdk.marchcompose.extensions.observe
import ru.evtatia.sdk.marchcompose.extensions.observeFlowAsUiState
import ru.evtatia.sdk.two_fa.Config
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm
import ru.evtatia.sdk.two_fa.emailConfirm.impl.EmailConfirmAnalyticsLogger
import ru.evtatia.sdk.two_fa.emailConfirm.impl.EmailConfirmInteractor
import ru.evtatia.sdk.two_fa.emailConfirm.impl.EmailConfirmViewModelFactory
import ru.evtatia.sdk.two_fa.exception.Failure
import ru.evtatia.sdk.two_fa.exception.TechnicalFailure
import ru.evtatia.sdk.two_fa.utils.ResourceMapper
import ru.evtatia.sdk.two_fa.utils.featureModel

/**
 * Binds the e-mail confirmation model to its screen: effects close the flow, end it in success or
 * open the help.
 */
@Composable
internal fun EmailConfirmController(
    config: Config,
    emailConfirmInteractor: EmailConfirmInteractor,
    resourceMapper: ResourceMapper,
    analyticsLogger: EmailConfirmAnalyticsLogger?,
    navigate: (SessionType) -> Unit,
    close: () -> Unit,
    success: () -> Unit,
) {
    val model = featureModel(EmailConfirmViewModelFactory(config.processId, emailConfirmInteractor, analyticsLogger))
    val notices = remember { Channel<String>(Channel.UNLIMITED) }

    LaunchedEffect(model) { model.handleAction(EmailConfirm.Action.SendAnalyticsForScreen) }

    model.effects.observe { effect ->
        when (effect) {
            EmailConfirm.Effect.Success -> success()
            EmailConfirm.Effect.Close -> close()
            EmailConfirm.Effect.NavigateToHelp -> navigate(SessionType.EMAIL)
            is EmailConfirm.Effect.ShowFailure -> notices.send(resourceMapper.map(effect.failure))
        }
    }
    model.exceptions.observe { notices.send(resourceMapper.map(it as? Failure ?: TechnicalFailure())) }

    val uiState by model.states.observeFlowAsUiState(EmailConfirmUiState.Progress) { it.mapToUiState(resourceMapper) }
    EmailConfirmScreen(
        uiState = uiState,
        notices = remember { notices.receiveAsFlow() },
        onBack = { model.handleAction(EmailConfirm.Action.Back) },
        onHelp = { model.handleAction(EmailConfirm.Action.Help) },
        onCodeChanged = { model.handleAction(EmailConfirm.Action.CodeChanged(it)) },
        onResend = { model.handleAction(EmailConfirm.Action.Resend) },
        onRetry = { model.handleAction(EmailConfirm.Action.Retry) },
    )
}
