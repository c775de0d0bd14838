/*
 * Binds a password-entry screen to a RuntimeViewModel: user input becomes actions, and model
 * effects become alert notices, an expiry-dialog flag, a support email or navigation calls. Model
 * states are mapped to screen UI state through mapToUiState, starting from a Content state with no
 * progress shown until the first state arrives. Notices travel through a single Channel: effect
 * handling and exception handling send to it, and the screen reads from it.
 */
package ru.evtatia.sdk.auth.password.enter.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.channels.Channel
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.password.enter.PasswordEnter
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.router.auth.DefaultNavigationActions
import ru.evtatia.sdk.auth.ui.compose.ExpireDialog
import ru.evtatia.sdk.auth.utils.ResourceMapper
import ru.evtatia.sdk.auth.utils.sendEmail
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.marchcompose.extensions.observe
import ru.evtatia.sdk.marchcompose.extensions.observeFlowAsUiState

@Composable
fun PasswordEnterController(
    model: RuntimeViewModel<PasswordEnter.State, PasswordEnter.Action, PasswordEnter.Effect>,
    route: AuthRoute.PasswordEnter,
    config: Config,
    forceLogin: Boolean,
    mapper: ResourceMapper,
    actions: DefaultNavigationActions,
) {
    // Read once here so the effect and exception lambdas can use it for getString and sendEmail.
    val context = LocalContext.current
    // Kept with remember so each recomposition reuses the same channel. A default Channel has no
    // buffer, so each send suspends until the screen receives the notice.
    val channel = remember { Channel<Notice>() }
    // rememberSaveable keeps the flag across activity recreation, so an open expiry dialog
    // reappears after rotation. Only the ShowExpireDialog effect sets it, and only the cancel
    // button clears it.
    var isExpireDialog by rememberSaveable { mutableStateOf(false) }

    // --- Side Effect Handling ---
    model.effects.observe { effect ->
        when (effect) {
            is PasswordEnter.Effect.ShowFailure -> channel.send(Notice.alert(mapper.map(effect.failure)))
            is PasswordEnter.Effect.ShowExpireDialog -> isExpireDialog = true
            is PasswordEnter.Effect.SendEmail -> sendEmail(context, config.supportEmail, notices = channel)
            is PasswordEnter.Effect.ShowNextStep -> actions.navigate(effect.process, route)
            is PasswordEnter.Effect.ResetProcess -> actions.reset()
        }
    }

    // Every exception shows the same generic string and never goes through mapper. This differs
    // from ShowFailure, whose failure is mapped to a message.
    model.exceptions.observe {
        channel.send(Notice.alert(context.getString(R.string.auth_default_error)))
    }

    // --- State Management ---
    val internalState by model.states.observeFlowAsUiState(
        PasswordEnterUiState.Content(
            isProgress = false,
        ),
    ) { mapToUiState(it) }

    // --- Composition ---
    PasswordEnterScreen(
        content = internalState,
        noticeSource = channel,
        config = config.remoteConfig,
        forceLogin = forceLogin,
        processType = route.processType,
        productType = config.productType,
        account = route.account,
        showServices = config.showServices,
        mapper = mapper,
        onBackClick = { actions.back() },
        onForgotClick = { model.handleAction(PasswordEnter.Action.PasswordRecovery) },
        onPasswordChanged = { onPasswordChanged(model, it) },
        onSubmit = { onCheckExpiration(model, route, it) },
    )
    // The dialog is drawn after the screen so it sits on top, and only onCancelButtonClick closes
    // it.
    if (isExpireDialog) {
        ExpireDialog(
            resourceMapper = mapper,
            processType = route.processType,
            onExpireDialogAction = { model.handleAction(PasswordEnter.Action.RestartProcess) },
            onCancelButtonClick = { isExpireDialog = false },
        )
    }

    // The key is the constant null, so the analytics action runs once when this controller enters
    // composition. It does not run on recomposition, but it runs again if the controller leaves
    // and re-enters composition.
    LaunchedEffect(null) {
        model.handleAction(PasswordEnter.Action.SendAnalyticsForScreen(route.processType))
    }
}

private fun onCheckExpiration(
    model: RuntimeViewModel<PasswordEnter.State, PasswordEnter.Action, PasswordEnter.Effect>,
    route: AuthRoute.PasswordEnter,
    it: String,
) {
    // The password from onSubmit goes through CheckExpiration with the route's process id and
    // expireAt, so the expiry check happens on this path only.
    model.handleAction(
        action = PasswordEnter.Action.CheckExpiration(
            password = it,
            processType = route.processType,
            id = route.processId,
            expireAt = route.expireAt.value,
        ),
    )
}

/**
 * Each text change is forwarded as-is with no expiry check. Only submit goes through
 * CheckExpiration.
 */
private fun onPasswordChanged(
    model: RuntimeViewModel<PasswordEnter.State, PasswordEnter.Action, PasswordEnter.Effect>,
    it: String,
) {
    model.handleAction(
        action = PasswordEnter.Action.PasswordChanged(password = it),
    )
}
