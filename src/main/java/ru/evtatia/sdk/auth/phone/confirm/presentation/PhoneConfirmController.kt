/*
 * Connects the phone-confirmation screen to its RuntimeViewModel. User input becomes PhoneConfirm
 * actions carrying the route's process type and id. Model states are mapped into
 * PhoneConfirmUiState for PhoneConfirmScreen. Effects go to PhoneConfirmEffectHandler, which
 * shares the notice channel, the bottom-sheet data and the expire-dialog flag with this function,
 * so it can post notices and show or hide those overlays. Model exceptions are reported as a
 * generic alert through the same notice channel.
 */
package ru.evtatia.sdk.auth.phone.confirm.presentation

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
import ru.evtatia.sdk.auth.ResultData
import ru.evtatia.sdk.auth.phone.confirm.PhoneConfirm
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

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun PhoneConfirmController(
    model: RuntimeViewModel<PhoneConfirm.State, PhoneConfirm.Action, PhoneConfirm.Effect>,
    confirm: AuthRoute.PhoneConfirm,
    data: ResultData,
    type: Config.ProductType,
    resources: ResourceMapper,
    authRouterNavigation: DefaultNavigationActions,
    closeModule: () -> Unit
) {
    val context = LocalContext.current
    // The default Channel capacity is rendezvous, so each send suspends until the screen's
    // receiveAsFlow collector takes the notice; remember keeps one channel across recompositions.
    val noticeHolder = remember { Channel<Notice>() }
    val scope = rememberCoroutineScope()
    // A null value means no sheet is shown; the effect handler fills it and closeBottomSheet sets
    // it back to null.
    val waitConfirmBottomSheetData = remember { mutableStateOf<WaitConfirmationBottomSheetData?>(null) }
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
    // Saved across configuration changes; when true, the ExpireDialog below is composed.
    val shouldHideExpireDialog = rememberSaveable { mutableStateOf(false) }

    // The reset to null is passed as the dismiss callback rather than done at once, so the sheet
    // stays in composition while dismiss runs.
    fun closeBottomSheet() {
        sheetState.dismiss(scope) {
            waitConfirmBottomSheetData.value = null
        }
    }

    fun onForgotClick() {
        model.handleAction(PhoneConfirm.Action.Forgot(confirm.processType, confirm.processId))
    }

    fun onRetryClick() {
        model.handleAction(PhoneConfirm.Action.Retry(confirm.processType, confirm.processId))
    }

    // Every change sends the whole text along with secretLength and the value of expireAt read at
    // the moment of the call.
    fun onCodeChanged(it: String) {
        model.handleAction(
            PhoneConfirm.Action.CodeChanged(
                it,
                confirm.secretLength,
                confirm.processType,
                confirm.processId,
                confirm.expireAt.value
            )
        )
    }

    fun onShowHelpClick() {
        model.handleAction(PhoneConfirm.Action.ShowHelp)
    }

    fun onRestartProcessClick() {
        model.handleAction(PhoneConfirm.Action.RestartProcess)
    }

    model.effects.observe(
        PhoneConfirmEffectHandler(
            noticeHolder,
            resources,
            data,
            confirm,
            authRouterNavigation,
            closeModule,
            waitConfirmBottomSheetData,
            shouldHideExpireDialog
        )
    )

    // The exception is ignored, and every failure shows the same default error text.
    model.exceptions.observe { _ ->
        noticeHolder.send(Notice.alert(context.getString(R.string.auth_default_error)))
    }

    // Init is shown until the first model state arrives; nextResendFrom is read each time a state
    // is mapped.
    val state = model.states.observeFlowAsUiState(PhoneConfirmUiState.Init) {
        it.mapToUiState(resources, confirm.phone, confirm.secretLength, confirm.nextResendFrom.value)
    }

    PhoneConfirmScreen(
        state.value,
        noticeHolder.receiveAsFlow(),
        confirm.processType,
        type,
        authRouterNavigation::back,
        ::onRetryClick,
        ::onCodeChanged,
        ::onShowHelpClick,
        ::onForgotClick
    )

    if (shouldHideExpireDialog.value) {
        ExpireDialog(
            resources,
            confirm.processType,
            ::onRestartProcessClick,
            {
                // Dismissing only clears the flag, which removes the dialog on the next
                // recomposition.
                shouldHideExpireDialog.value = false
            }
        )
    }

    waitConfirmBottomSheetData.value?.let { waitConfirmationBottomSheetData ->
        WaitConfirmationBottomSheet(
            waitConfirmationBottomSheetData,
            sheetState,
            ::closeBottomSheet
        )
    }

    // The Unit key makes the analytics action run once when this enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        model.handleAction(PhoneConfirm.Action.SendAnalyticsForScreen(confirm.processType))
    }
}
