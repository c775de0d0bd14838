/*
 * Draws the login entry screen from a LoginEnterUiState and reports the user's actions through
 * callbacks. LoginEnterScreen builds the scaffold with its top bar, a notice host and a body
 * chosen by the state. ContentState draws the login field and the action button. The field keeps
 * its own text, while progress and button availability come from the state the caller passes in.
 * Notices from the channel are shown in the snackbar host held by this screen.
 */
package ru.evtatia.sdk.auth.login.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.buttons.PrimaryButtonView
import ru.evtatia.sdk.guiCompose.views.form.TextInputView
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.guiCompose.views.notice.NoticeHost
import ru.evtatia.sdk.guiCompose.views.notice.rememberNoticeService
import ru.evtatia.sdk.guiCompose.views.topbar.TopBarDefault
import ru.evtatia.sdk.marchcompose.extensions.observe
import kotlinx.coroutines.channels.ReceiveChannel

@Composable
internal fun LoginEnterScreen(
    state: LoginEnterUiState,
    noticeSource: ReceiveChannel<Notice>,
    onBackClick: () -> Unit,
    onInput: (login: String) -> Unit,
    onActionClick: () -> Unit
) {
    // Remembered so the same host state lives across recompositions and both the notice service
    // and NoticeHost use this one instance.
    val snackbarHostState = remember { SnackbarHostState() }
    val noticeService = rememberNoticeService(snackbarHostState)
    // Keyed on noticeService, so observe gets the same callback until the service changes.
    val onNotice = remember<suspend (Notice) -> Unit>(noticeService) {
        { notice -> notice.show(noticeService) }
    }
    // Each Notice handed to onNotice shows itself through noticeService.
    noticeSource.observe(onNotice)

    Scaffold(
        modifier = Modifier.safeDrawingPadding(),
        topBar = {
            TopBarDefault(
                title = stringResource(R.string.auth_login_enter_screen_title),
                onNavigate = onBackClick,
            )
        },
        // The host is bound to the remembered state, not to the one passed in by Scaffold
        snackbarHost = { NoticeHost(snackbarHostState, noticeService) },
        backgroundColor = YooTheme.colors.background.default,
    ) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding)
        ) {
            // Init draws an empty body with no field or button. Only Content produces input.
            when (state) {
                is LoginEnterUiState.Init -> Unit

                is LoginEnterUiState.Content -> {
                    ContentState(
                        content = state,
                        onInput = onInput,
                        onActionClick = onActionClick
                    )
                }
            }
        }
    }
}

@Composable
private fun ColumnScope.ContentState(
    content: LoginEnterUiState.Content,
    onInput: (login: String) -> Unit,
    onActionClick: () -> Unit
) {
    // Without a key, remember reads content.login only on first composition. Later state changes
    // do not reset the typed text.
    var loginState by remember { mutableStateOf(content.login) }

    Column(
        modifier = Modifier
            .weight(1f)
            .verticalScroll(rememberScrollState())
    ) {
        // The field shows the local loginState, so typing updates it immediately, without waiting
        // for the caller to send a new state.
        TextInputView(
            value = loginState,
            onValueChange = remember(onInput) {
                { login: String ->
                    loginState = login
                    // Local text is set first and then forwarded. Typing "a" shows "a" at once and
                    // calls onInput("a").
                    onInput(login)
                }
            },
            modifier = Modifier.padding(horizontal = YooTheme.dimens.spaceM),
            label = stringResource(R.string.auth_login_enter_input_label),
            enabled = !content.isProgress,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email
            ),
            singleLine = true
        )
    }

    // The button sits below the weighted scroll column, so it stays at the bottom. It is enabled
    // from content.login rather than loginState, so it only turns on once the caller returns a
    // non-empty login in the state. While isProgress is true, it shows loading and the field is
    // disabled.
    PrimaryButtonView(
        text = stringResource(R.string.auth_login_enter_action_text),
        modifier = Modifier
            .padding(
                start = YooTheme.dimens.spaceM,
                top = YooTheme.dimens.spaceL,
                end = YooTheme.dimens.spaceM,
                bottom = YooTheme.dimens.spaceM
            )
            .fillMaxWidth(),
        loading = content.isProgress,
        enabled = content.login.isNotEmpty(),
        onClick = onActionClick
    )
}
