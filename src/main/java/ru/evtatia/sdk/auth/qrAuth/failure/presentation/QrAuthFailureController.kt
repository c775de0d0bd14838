/*
 * Binds the QR auth failure view model to its Compose screen. Clicks and back presses become
 * actions, and the resulting effects set a result on the host activity and finish it. Model
 * exceptions reach the screen as alert notices through a channel.
 */
package ru.evtatia.sdk.auth.qrAuth.failure.presentation

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

import kotlinx.coroutines.channels.Channel

import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.qrAuth.failure.QrAuthFailureContract
import ru.evtatia.sdk.auth.qrAuth.navigation.QrAuthRoute
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.marchcompose.extensions.observe
import ru.evtatia.sdk.marchcompose.extensions.observeFlowAsUiState

@Composable
internal fun QrAuthFailureController(
    model: RuntimeViewModel<QrAuthFailureContract.State, QrAuthFailureContract.Action, QrAuthFailureContract.Effect>,
    failure: QrAuthRoute.AuthFailure,
) {
    val context = LocalContext.current
    // This is null when the context is not an Activity, and then both effects do nothing.
    val activity = context as? Activity
    // It is remembered so that recompositions keep one channel; since it is a rendezvous channel,
    // each send waits until the screen takes the notice.
    val inputNoticeChannel = remember { Channel<Notice>() }

    model.effects.observe { effect ->
        when (effect) {
            QrAuthFailureContract.Effect.CloseScreen -> {
                activity?.setResult(Activity.RESULT_CANCELED)
                activity?.finish()
            }

            QrAuthFailureContract.Effect.ShowScanScreen -> {
                // result code that asks the caller to show the scan screen again
                activity?.setResult(200)
                activity?.finish()
            }

        }
    }
    model.exceptions.observe {
        inputNoticeChannel.send(Notice.alert(context.getString(R.string.auth_default_error)))
    }

    // The initial value, built from the route's failure, shows until the model emits a state.
    val content by model.states.observeFlowAsUiState(QrAuthFailureUiState.Content(failure.failure)) {
        it.mapToUiState(failure.failure)
    }
    QrAuthFailureScreen(
        content = content,
        notices = inputNoticeChannel,
        onCloseClick = { model.handleAction(QrAuthFailureContract.Action.Close) },
        onRescanClick = { model.handleAction(QrAuthFailureContract.Action.RetryScan) }
    )

    // A back press sends the same Close action as the close button instead of leaving the activity
    // directly.
    BackHandler {
        model.handleAction(QrAuthFailureContract.Action.Close)
    }
}
