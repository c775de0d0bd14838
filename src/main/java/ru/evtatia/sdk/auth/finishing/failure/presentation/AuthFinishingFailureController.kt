/*
 * Connects a failure screen to its runtime view model. Taps on the screen become model actions.
 * Effects from the model come back as a phone call, an email, a contacts bottom sheet or leaving
 * the flow. States are mapped with the hint into UI state, and exceptions become alert notices.
 * The phone and email helpers and the exception handler all send notices into one channel, which
 * the screen reads as a flow.
 */
package ru.evtatia.sdk.auth.finishing.failure.presentation

import android.app.Activity
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import ru.evtatia.sdk.auth.AuthEntryActivity
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.finishing.failure.AuthFinishingFailure
import ru.evtatia.sdk.auth.finishing.failure.presentation.bottomSheet.SupportBottomSheet
import ru.evtatia.sdk.auth.router.auth.DefaultNavigationActions
import ru.evtatia.sdk.auth.utils.callPhone
import ru.evtatia.sdk.auth.utils.sendEmail
import ru.evtatia.sdk.guiCompose.theme.bottomSheets.dismiss
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.marchcompose.extensions.observe
import ru.evtatia.sdk.marchcompose.extensions.observeFlowAsUiState

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AuthFinishingFailureController(
    model: RuntimeViewModel<AuthFinishingFailure.State, AuthFinishingFailure.Action, AuthFinishingFailure.Effect>,
    phone: String,
    email: String,
    hint: String,
    actions: DefaultNavigationActions
) {
    val context = LocalContext.current
    // Null when the context is not an Activity, and finish then takes the reset branch.
    val activity = LocalContext.current as? Activity
    // Remembered so the same channel survives recomposition. A default Channel has no buffer, so
    // each send suspends until the screen collects it.
    val notices = remember { Channel<Notice>() }

    val bsContacts = rememberModalBottomSheetState()
    val scope = rememberCoroutineScope()
    // Only the ShowContactsDialog effect sets this flag, and only the sheet's onDismiss clears it.
    var showContactsBs by remember { mutableStateOf(false) }

    model.effects.observe { effect ->
        when (effect) {
            is AuthFinishingFailure.Effect.CallPhone -> callPhone(context, phone, notices)
            is AuthFinishingFailure.Effect.Finish -> finish(activity, actions)
            is AuthFinishingFailure.Effect.SendEmail -> sendEmail(context, email, notices = notices)
            is AuthFinishingFailure.Effect.ShowContactsDialog -> showContactsBs = true
        }
    }

    // The throwable is not used, so every exception shows the same generic alert.
    model.exceptions.observe { throwable ->
        notices.send(
            Notice.alert(
                message = context.getString(R.string.auth_default_error)
            )
        )
    }

    // Init is shown until the model emits a state, and each later state is mapped with hint.
    val state = model.states.observeFlowAsUiState(AuthFinishingFailureUiState.Init) {
        it.mapToUiState(hint)
    }.value

    AuthFinishingFailureScreen(
        state = state,
        observable = notices.receiveAsFlow(),
        onSupportClick = { model.handleAction(AuthFinishingFailure.Action.OpenContacts) },
        onPrimaryClick = {
            model.handleAction(AuthFinishingFailure.Action.Confirm)
        },
        onCloseClick = {
            finish(activity, actions)
        },
    )

    if (showContactsBs) {
        SupportBottomSheet(
            phone = phone,
            state = bsContacts,
            onEmailClick = { model.handleAction(AuthFinishingFailure.Action.OpenEmail) },
            onPhoneClick = { model.handleAction(AuthFinishingFailure.Action.OpenPhone) },
            onDismiss = { bsContacts.dismiss(scope) { showContactsBs = false } },
        )
    }
}

/**
 * Both the Finish effect and the close button end up here. AuthEntryActivity cancels the whole
 * process, while any other activity, or null, resets navigation.
 */
private fun finish(activity: Activity?, actions: DefaultNavigationActions) {
    when (activity) {
        is AuthEntryActivity -> actions.cancelProcess()
        else -> actions.reset()
    }
}
