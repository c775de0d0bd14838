/*
 * Connects a password-finish screen to a runtime view model. It renders model states mapped to UI
 * state, sends button clicks as actions, and reacts to one-time effects by closing the hosting
 * activity with a result or starting a login. Model exceptions become alert notices, passed
 * through a channel that the screen reads. The close button, back press and finish effect all go
 * through one helper that sets result code 100.
 */
package ru.evtatia.sdk.auth.password.finish.presentation

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.channels.Channel
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.EvtaTiaAuth
import ru.evtatia.sdk.auth.password.finish.PasswordFinish
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.router.auth.DefaultNavigationActions
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.marchcompose.extensions.observe
import ru.evtatia.sdk.marchcompose.extensions.observeFlowAsUiState

@Composable
internal fun PasswordFinishController(
    model: RuntimeViewModel<PasswordFinish.State, PasswordFinish.Action, PasswordFinish.Effect>,
    finish: AuthRoute.PasswordFinish,
    config: Config,
    actions: DefaultNavigationActions,
) {
    val context = LocalContext.current
    // The cast yields null when the context is not an Activity, and finishProcess then does
    // nothing.
    val activity: Activity? = LocalContext.current as? Activity
    val noticeChannel = remember { Channel<Notice>() }

    fun finishProcess(intent: Intent? = null) {
        activity?.run {
            setResult(100, intent)
            this.finish()
        }
    }

    val resultContract = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // An OK result that carries no data intent sends no action, so the screen stays
                // open.
                result.data?.run { model.handleAction(PasswordFinish.Action.CloseWithResult(this)) }
            } else model.handleAction(PasswordFinish.Action.CancelLogin)
        }
    )

    val handleEffects: suspend (PasswordFinish.Effect) -> Unit = { effect ->
        when (effect) {
            is PasswordFinish.Effect.FinishWithResult -> finishProcess(effect.data)
            PasswordFinish.Effect.ShowLogin -> {
                // For this product type, login is shown by resetting navigation within the current
                // flow. Otherwise a separate auth activity is launched with the config switched to
                // login, and its result comes back through resultContract.
                if (config.productType == Config.ProductType.WEBBANKIR) {
                    actions.reset()
                } else {
                    resultContract.launch(EvtaTiaAuth.auth(context, config.copy(processType = Config.ProcessType.LOGIN)))
                }
            }
        }
    }

    // Handle one-time effects
    model.effects.observe(handleEffects)

    // Обработка исключений из модели (общие ошибки)
    model.exceptions.observe { exception ->
        noticeChannel.send(Notice.alert(context.getString(R.string.auth_default_error)))
    }

    // The screen shows the Login UI state until the model emits a state.
    val state = model.states.observeFlowAsUiState(PasswordFinishUiState.Login) { state ->
        state.mapToUiState()
    }.value

    PasswordFinishScreen(
        state = state,
        notices = noticeChannel,
        onButtonClick = { model.handleAction(PasswordFinish.Action.Login) },
        onCloseClick = ::finishProcess,
    )

    BackHandler { finishProcess() }

    // The constant key runs this once when the controller enters composition, not on each
    // recomposition.
    LaunchedEffect(null) {
        model.handleAction(PasswordFinish.Action.SendAnalyticsForScreen(finish.processType))
    }
}
