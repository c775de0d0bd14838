/*
 * Binds the e-mail confirmation model to its screen. Model states are mapped to UI state with the
 * route's e-mail and resend time. User events become model actions bound to the route's process id
 * and code length. Effects and model exceptions become notices, the expiry dialog or the waiting
 * sheet, through state holders shared with EffectHandler. The opening analytics action is sent
 * once when the screen enters.
 */
package ru.evtatia.sdk.auth.email.confirm.presentation

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.RemoteConfig
import ru.evtatia.sdk.auth.ResultData
import ru.evtatia.sdk.auth.email.confirm.EmailConfirm
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.router.auth.DefaultNavigationActions
import ru.evtatia.sdk.auth.ui.compose.ExpireDialog
import ru.evtatia.sdk.auth.utils.ResourceMapper
import ru.evtatia.sdk.auth.waitConfirm.presentation.WaitConfirmationBottomSheet
import ru.evtatia.sdk.auth.waitConfirm.presentation.WaitConfirmationBottomSheetData
import ru.evtatia.sdk.guiCompose.theme.bottomSheets.dismiss
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.marchcompose.extensions.observe
import ru.evtatia.sdk.marchcompose.extensions.observeFlowAsUiState

/**
 * The e-mail confirmation screen bound to its model: effects go through [EffectHandler], model
 * exceptions become the generic alert.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun EmailConfirmController(
    model: RuntimeViewModel<EmailConfirm.State, EmailConfirm.Action, EmailConfirm.Effect>,
    route: AuthRoute.EmailConfirm,
    resultData: ResultData,
    remoteConfig: RemoteConfig,
    resourceMapper: ResourceMapper,
    productType: Config.ProductType,
    navigationActions: DefaultNavigationActions,
    onShowHelp: () -> Unit
) {
    val context = LocalContext.current
    // A rendezvous channel: a send from an effect or an exception suspends until the screen
    // collects the notice, and receiveAsFlow hands each notice to one collector only.
    val noticeHolder = remember { Channel<Notice>() }
    val scope = rememberCoroutineScope()
    // EffectHandler sets this to show the waiting sheet. It is only remembered, so a recreated
    // screen starts without the sheet.
    val waitConfirmationData = remember { mutableStateOf<WaitConfirmationBottomSheetData?>(null) }
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
    // Unlike the sheet data, this is saveable, so an open expiry dialog stays open after the
    // activity is recreated.
    val expireDialog = rememberSaveable { mutableStateOf(false) }

    model.effects.observe { effect ->
        EffectHandler(
            effect, noticeHolder, resourceMapper, resultData, navigationActions, route, onShowHelp,
            waitConfirmationData, expireDialog
        )
    }

    // Every exception gives the same generic alert, and its content is discarded.
    model.exceptions.observe { _ ->
        noticeHolder.send(Notice.alert(context.getString(R.string.auth_default_error)))
    }

    // Init is shown until the first model state arrives. nextResendFrom is read each time a state
    // is mapped.
    val state = model.states.observeFlowAsUiState(EmailConfirmUiState.Init) {
        it.mapToUiState(resourceMapper, route.email, route.nextResendFrom.value)
    }

    // The contract has no forgot step, so the forgot action stays hidden.
    EmailConfirmScreen(
        state.value,
        noticeHolder.receiveAsFlow(),
        false,
        remoteConfig,
        route.processType,
        productType,
        { model.handleAction(EmailConfirm.Action.ChangeEmail) },
        { model.handleAction(EmailConfirm.Action.CodeChanged(it, route.secretLength)) },
        { model.handleAction(EmailConfirm.Action.OffersChanged(it)) },
        { model.handleAction(EmailConfirm.Action.Retry(route.processId)) },
        { model.handleAction(EmailConfirm.Action.Confirm(route.processId)) },
        { model.handleAction(EmailConfirm.Action.ShowHelp) },
        {},
        navigationActions::back
    )

    // Confirming the dialog restarts the process, while dismissing it only hides it.
    if (expireDialog.value) {
        ExpireDialog(
            resourceMapper,
            route.processType,
            { model.handleAction(EmailConfirm.Action.RestartProcess) },
            { expireDialog.value = false }
        )
    }

    waitConfirmationData.value?.let { data ->
        WaitConfirmationBottomSheet(data, sheetState) {
            // The sheet animates closed before its data is cleared, and clearing the data removes
            // the sheet from composition.
            sheetState.dismiss(scope) { waitConfirmationData.value = null }
        }
    }

    // Keyed on Unit, so the event is sent once when the controller enters composition and not on
    // each recomposition.
    LaunchedEffect(Unit) {
        model.handleAction(EmailConfirm.Action.SendAnalyticsForScreen(route.processType))
    }
}
