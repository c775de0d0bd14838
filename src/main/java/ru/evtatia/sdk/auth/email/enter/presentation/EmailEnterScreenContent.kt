/*
 * Draws the email-entry screen as a full-size column: an upper part that scrolls and takes the
 * leftover height, holding the title block and the email field, and the primary button fixed below
 * it. All inputs arrive through the constructor. render reads content for progress, error and
 * validity. Typed text is written into emailState and then passed to onEmailChange.
 * useConfigActionText chooses whether the button label comes from the remote config or from a
 * string resource.
 */
package ru.evtatia.sdk.auth.email.enter.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.RemoteConfig
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.buttons.PrimaryButtonView
import ru.evtatia.sdk.guiCompose.views.form.TextInputView

internal class EmailEnterScreenContent(
    private val useConfigActionText: Boolean,
    private val remoteConfig: RemoteConfig?,
    private val content: EmailEnterUiState.Content,
    private val onPrimaryClick: () -> Unit,
    private val config: Config,
    private val emailState: MutableState<String>,
    private val onEmailChange: (String) -> Unit
) {

    @Composable
    fun render(paddingValues: PaddingValues) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
        ) {
            // weight(1.0f) gives this column the height left over once the button is measured, so
            // the button stays at the bottom and only the title and field scroll.
            Column(
                modifier = Modifier
                    .weight(1.0f)
                    .verticalScroll(rememberScrollState())
            ) {
                TitleBlock(config, remoteConfig, useConfigActionText)
                // The field requests focus when composed, shows content.error beneath it, and gets
                // cleared as the negation of isProgress, so cleared is false while a request is
                // running.
                TextInputView(
                    value = emailState.value,
                    onValueChange = {
                        emailState.value = it
                        onEmailChange(it)
                    },
                    modifier = Modifier
                        .padding(
                            start = YooTheme.dimens.spaceM,
                            top = YooTheme.dimens.spaceM,
                            end = YooTheme.dimens.spaceM
                        ),
                    hint = stringResource(R.string.auth_email_enter_input_hint),
                    label = stringResource(R.string.auth_email_enter_input_label),
                    error = content.error,
                    requestFocus = true,
                    cleared = !content.isProgress
                )
            }
            // The button is enabled only while content.emailIsValid is true and shows loading
            // while isProgress is true; a click calls onPrimaryClick directly.
            PrimaryButtonView(
                modifier = Modifier
                    .padding(
                        start = YooTheme.dimens.spaceM,
                        top = YooTheme.dimens.spaceL,
                        end = YooTheme.dimens.spaceM,
                        bottom = YooTheme.dimens.spaceM
                    )
                    .fillMaxWidth(),
                text = if (useConfigActionText) {
                    // When the remote text is chosen but remoteConfig or its emailEnterActionText
                    // is null, the label becomes an empty string rather than the resource text.
                    remoteConfig?.emailEnterActionText ?: ""
                } else {
                    stringResource(R.string.auth_email_enter_action_text)
                },
                loading = content.isProgress,
                enabled = content.emailIsValid,
                onClick = onPrimaryClick
            )
        }
    }
}
