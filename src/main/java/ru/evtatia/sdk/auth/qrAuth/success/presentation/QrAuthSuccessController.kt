/*
 * Connects the success screen's RuntimeViewModel to Compose. It observes the model's effects and
 * exceptions, draws QrAuthSuccessScreen, and sends Action.Close both from the screen's close
 * callback and from the system back press. A CloseScreen effect ends the host Activity with
 * RESULT_OK. Any exception becomes an alert notice that reaches the screen through a channel.
 */
package ru.evtatia.sdk.auth.qrAuth.success.presentation

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import ru.evtatia.sdk.auth.QrAuthConfig
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.qrAuth.success.QrAuthSuccess.Action
import ru.evtatia.sdk.auth.qrAuth.success.QrAuthSuccess.Effect
import ru.evtatia.sdk.auth.qrAuth.success.QrAuthSuccess.State
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.marchcompose.extensions.observe

@Composable
fun QrAuthSuccessController(
    model: RuntimeViewModel<State, Action, Effect>,
    config: QrAuthConfig
) {
    val context = LocalContext.current
    // If the context is not an Activity, activity is null and CloseScreen does nothing.
    val activity = context as? Activity
    // remember keeps one channel across recompositions, so the sender and the screen's flow stay
    // linked.
    val noticeDispatcherData = remember { Channel<Notice>() }

    model.effects.observe { effect ->
        when (effect) {
            Effect.CloseScreen -> {
                activity?.run {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
    }

    //обработка ошибок
    model.exceptions.observe {
        noticeDispatcherData.send(
            Notice.alert(context.getString(R.string.auth_default_error))
        )
    }

    QrAuthSuccessScreen(
        noticeDispatcherData.receiveAsFlow(),
        config,
        { model.handleAction(Action.Close) }
    )
    
    BackHandler { model.handleAction(Action.Close) }
}
