/*
 * Compose controller that ties a QR-authorization info screen to a RuntimeViewModel. It asks the
 * model to load the process info once, shows a progress state until the first model state arrives,
 * renders later states mapped through the ResourceMapper, and turns clicks and back presses into
 * model actions. Model effects drive what happens next: closing or failing first queues a
 * background decline request with WorkManager, while success just calls onSuccess. Model
 * exceptions become alert notices, sent through a channel that the screen reads as a flow.
 */
package ru.evtatia.sdk.auth.qrAuth.info.presentation

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.qrAuth.QrAuthDeclineWorker
import ru.evtatia.sdk.auth.qrAuth.info.QrAuthInfo
import ru.evtatia.sdk.auth.qrAuth.navigation.QrAuthRoute
import ru.evtatia.sdk.auth.utils.ResourceMapper
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.marchcompose.extensions.observe
import ru.evtatia.sdk.marchcompose.extensions.observeFlowAsUiState

@Composable
internal fun QrAuthInfoController(
    model: RuntimeViewModel<QrAuthInfo.State, QrAuthInfo.Action, QrAuthInfo.Effect>,
    info: QrAuthRoute.AuthInfo,
    config: Config,
    mapper: ResourceMapper,
    onFailure: (Failure) -> Unit,
    onSuccess: () -> Unit,
) {
    val context = LocalContext.current
    // Null when the context is not an Activity; then CloseScreen still queues the decline but
    // nothing finishes.
    val activity = context as? Activity
    // remember keeps one channel across recompositions; a default Channel has no buffer, so send
    // suspends until the screen collects the notice.
    val snackbarHolder = remember { Channel<Notice>() }

    // Schedules a background request that declines the QR authorization process
    fun enqueueDeclineWorker() {
        // The work data carries the access token under the key logoutToken and the API host under
        // logoutBaseURL, so the worker does not depend on this composable.
        val declineWorkRequest = OneTimeWorkRequestBuilder<QrAuthDeclineWorker>()
            .setInputData(
                workDataOf(
                    "processId" to info.processId,
                    "applicationUserAgent" to config.applicationUserAgent,
                    "logoutToken" to config.accessToken,
                    "logoutBaseURL" to config.apiHost,
                    "isDebugMode" to config.isDebugMode,
                )
            )
            .build()
        // Enqueue returns at once, and WorkManager runs the request even after the activity
        // finishes.
        WorkManager.getInstance(context).enqueue(declineWorkRequest)
    }

    model.effects.observe { effect ->
        when (effect) {
            is QrAuthInfo.Effect.CloseScreen -> {
                // The decline is queued before finish(), while the context is still valid.
                enqueueDeclineWorker()
                activity?.apply {
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
            }

            is QrAuthInfo.Effect.ShowFailureScreen -> {
                enqueueDeclineWorker()
                onFailure(effect.failure)
            }

            is QrAuthInfo.Effect.ShowSuccessScreen -> onSuccess()
        }
    }
    model.exceptions.observe {
        snackbarHolder.send(
            Notice.alert(
                context.getString(R.string.auth_default_error),
            )
        )
    }
    // Progress is the UI state until the model emits its first state.
    val state = model.states.observeFlowAsUiState(
        QrAuthInfoUiState.Progress,
        { state -> state.mapToUiState(mapper) },
    )
    QrAuthInfoScreen(
        state.value,
        snackbarHolder.receiveAsFlow(),
        config.qrAuthConfig,
        { model.handleAction(QrAuthInfo.Action.Close) },
        { model.handleAction(QrAuthInfo.Action.Accept(info.processId)) },
        { model.handleAction(QrAuthInfo.Action.Deny) },
        { model.handleAction(QrAuthInfo.Action.LoadInfo(info.processId)) },
    )
    // Back presses go to the model as Close, the same action as the close button, instead of the
    // default back behaviour.
    BackHandler {
        model.handleAction(QrAuthInfo.Action.Close)
    }
    // The Unit key makes this load run once when the controller enters composition, not on every
    // recomposition; the retry callback sends the same action again.
    LaunchedEffect(Unit) {
        model.handleAction(QrAuthInfo.Action.LoadInfo(info.processId))
    }
}
