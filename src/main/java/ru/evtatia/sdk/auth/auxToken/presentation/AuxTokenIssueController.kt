/*
 * Connects an aux-token issuing view model to a Compose screen and to the hosting Activity's
 * result. On first composition it asks the model to load authorization info. The screen callbacks
 * and an access dialog send the model actions that reuse the same clientId, scope and title. An
 * issued-token effect returns RESULT_OK with the token under the "auxToken" extra. Failures and
 * model exceptions become notices, which go through a channel the screen reads. Every cancel path
 * returns RESULT_CANCELED.
 */
package ru.evtatia.sdk.auth.auxToken.presentation

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.channels.Channel
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.api.auxAuthorization.model.AuxTokenScope
import ru.evtatia.sdk.auth.auxToken.AuxTokenIssue
import ru.evtatia.sdk.auth.utils.ResourceMapper
import ru.evtatia.sdk.auth.utils.noticeError
import ru.evtatia.sdk.guiCompose.views.dialogs.YmAlertDialog
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.marchcompose.extensions.observe
import ru.evtatia.sdk.marchcompose.extensions.observeFlowAsUiState

@Composable
@Suppress("ComplexMethod")
internal fun AuxTokenIssueController(
    model: RuntimeViewModel<AuxTokenIssue.State, AuxTokenIssue.Action, AuxTokenIssue.Effect>,
    clientId: String,
    scope: List<AuxTokenScope>,
    title: String,
    mapper: ResourceMapper
) {
    val context = LocalContext.current
    // Null when the context is not an Activity; then every result and finish call below is skipped
    // with no error.
    val activity = context as? Activity

    // remember keeps one channel across recompositions; a default Channel is rendezvous, so each
    // send waits until the screen receives the notice.
    val notices = remember { Channel<Notice>() }
    // rememberSaveable lets the dialog's open state survive configuration changes such as
    // rotation.
    var isDialogVisible by rememberSaveable { createDialogVisibilityState() }

    model.effects.observe { effect ->
        when (effect) {
            is AuxTokenIssue.Effect.AuxTokenIssued -> {
                activity?.run {
                    // The caller reads the token from the "auxToken" extra.
                    setResult(Activity.RESULT_OK, Intent().apply { putExtra("auxToken", effect.auxToken) })
                    finish()
                }
            }

            is AuxTokenIssue.Effect.AuxTokenIssueFailed -> {
                // The mapper turns the failure into user-facing text before it is queued as an
                // error notice.
                notices.noticeError(mapper.map(effect.failure))
            }
        }
    }

    // Every exception from the model shows the same generic error, whatever its type.
    model.exceptions.observe {
        notices.send(Notice.alert(context.getString(R.string.auth_default_error)))
    }

    // Progress is shown until the model emits its first state; each later state is mapped through
    // mapper.
    val uiState by model.states.observeFlowAsUiState(AuxTokenIssueUiState.Progress) { it.mapToUiState(mapper) }

    // The lambdas are passed by position: cancel, issue, show dialog, then reload info, so they
    // must stay in the screen's parameter order.
    AuxTokenIssueScreen(
        uiState,
        notices,
        { finishWithCancel(activity) },
        { issueAuxToken(model, clientId, scope, title) },
        { isDialogVisible = true },
        { loadAuxAuthorizationInfo(model, clientId, scope, title) }
    )

    // Negative finishes with cancel and positive issues the token; only dismissal hides the dialog
    // here.
    if (isDialogVisible) {
        ShowAccessDialog(
            onNegative = { finishWithCancel(activity) },
            onPositive = { issueAuxTokenFromDialog(model, clientId, scope, title) },
            onDismiss = { isDialogVisible = false }
        )
    }

    // The Unit key runs the load once when the controller enters composition, not on
    // recompositions.
    LaunchedEffect(Unit) {
        loadAuxAuthorizationInfo(model, clientId, scope, title)
    }
}

@Composable
private fun ShowAccessDialog(
    onNegative: () -> Unit,
    onPositive: () -> Unit,
    onDismiss: () -> Unit,
) {
    YmAlertDialog(
        title = stringResource(R.string.auth_allow_access_dialog_title),
        text = stringResource(R.string.auth_allow_access_dialog_message),
        actionNegativeText = stringResource(R.string.auth_allow_access_dialog_negative_action),
        actionPositiveText = stringResource(R.string.auth_allow_access_dialog_positive_action),
        onNegativeClick = onNegative,
        onPositiveClick = onPositive,
        onDismissRequest = onDismiss,
    )
}

/**
 * Does nothing when there is no Activity.
 */
private fun finishWithCancel(activity: Activity?) {
    activity?.run {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }
}

private fun issueAuxToken(
    model: RuntimeViewModel<AuxTokenIssue.State, AuxTokenIssue.Action, AuxTokenIssue.Effect>,
    clientId: String,
    scope: List<AuxTokenScope>,
    title: String
) {
    model.handleAction(AuxTokenIssue.Action.IssueAuxToken(clientId, scope, title))
}

private fun issueAuxTokenFromDialog(
    model: RuntimeViewModel<AuxTokenIssue.State, AuxTokenIssue.Action, AuxTokenIssue.Effect>,
    clientId: String,
    scope: List<AuxTokenScope>,
    title: String
) {
    model.handleAction(AuxTokenIssue.Action.IssueAuxToken(clientId, scope, title))
}

private fun createDialogVisibilityState(): MutableState<Boolean> = mutableStateOf(false)

/**
 * Used both for the initial load and as the screen's reload callback.
 */
private fun loadAuxAuthorizationInfo(
    model: RuntimeViewModel<AuxTokenIssue.State, AuxTokenIssue.Action, AuxTokenIssue.Effect>,
    clientId: String,
    scope: List<AuxTokenScope>,
    title: String
) = model.handleAction(
    AuxTokenIssue.Action.LoadAuxAuthorizationInfo(clientId, scope, title)
)
