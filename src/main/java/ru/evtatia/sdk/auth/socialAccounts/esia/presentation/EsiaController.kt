/*
 * Connects the Esia view model to Compose. Finish effects end the flow, Open launches Esia with
 * parameters read from the hosting activity's intent, and other effects go to onEffect. Any model
 * exception becomes an alert notice. Mapped states feed EsiaScreen, whose open callback sends
 * Esia.Action.Open back to the model.
 */
package ru.evtatia.sdk.auth.socialAccounts.esia.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.channels.Channel
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.api.account.socialAccount.model.EsiaOauthCodeParameters
import ru.evtatia.sdk.auth.socialAccounts.esia.Esia
import ru.evtatia.sdk.auth.utils.findActivity
import ru.evtatia.sdk.auth.utils.openEsia
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.marchcompose.extensions.observe
import ru.evtatia.sdk.marchcompose.extensions.observeFlowAsUiState

@Composable
internal fun EsiaController(
    model: RuntimeViewModel<Esia.State, Esia.Action, Esia.Effect>,
    onEffect: (Esia.Effect) -> Unit,
    onFinish: () -> Unit,
) {
    val context = LocalContext.current
    // remember keeps one notice channel across recompositions, shared by openEsia, the error alert
    // and EsiaScreen.
    val notice = remember { Channel<Notice>() }
    val intent = context.findActivity()?.intent

    observe(model.effects) { effect: Esia.Effect ->
        when (effect) {
            is Esia.Effect.Finish -> onFinish()
            is Esia.Effect.Open -> {
                val params = intent?.getParcelableExtra<EsiaOauthCodeParameters>(
                    "ru.evtatia.sdk.auth.esiaOauthCodeParameters"
                )
                if (params != null) {
                    context.openEsia(params, notice)
                } else {
                    // If no activity is found or its intent lacks the parameters, the flow is
                    // cancelled instead of opening Esia.
                    model.handleAction(Esia.Action.Cancel)
                }
            }

            else -> onEffect(effect)
        }
    }

    observe(model.exceptions) { _ ->
        notice.send(Notice.alert(context.getString(R.string.auth_default_error)))
    }

    // The screen shows EsiaUiState.Empty until the model emits a state.
    val screenState = observeFlowAsUiState(
        model.states,
        EsiaUiState.Empty,
    ) { state -> state.mapToUiState() }
    EsiaScreen(
        screenState.value,
        notice,
        onFinish,
        { model.handleAction(Esia.Action.Open) }
    )
}
