/*
 * Shows a stateless confirmation dialog for changing the email, built on YmAlertDialog with
 * localized title, text and two buttons. The caller controls visibility by composing it only while
 * needed. The preview shows this with a remembered flag that a button sets.
 */
package ru.evtatia.sdk.auth.passport.presentation.alertDialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.acceptTerms.presentation.tintBackgroundColor
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.buttons.PrimaryButtonView
import ru.evtatia.sdk.guiCompose.views.dialogs.YmAlertDialog

@Composable
fun ChangeEmailConfirmDialog(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    // Tapping outside or pressing back calls onDismiss, the same callback as the decline button,
    // so callers cannot tell these apart.
    YmAlertDialog(
        title = stringResource(id = R.string.auth_change_email_confirmation_dialog_title),
        text = stringResource(id = R.string.auth_change_email_confirmation_dialog_text),
        actionPositiveText = stringResource(id = R.string.auth_change_email_confirmation_dialog_accept),
        actionNegativeText = stringResource(id = R.string.auth_change_email_confirmation_dialog_decline),
        onPositiveClick = onConfirm,
        onNegativeClick = onDismiss,
        onDismissRequest = onDismiss
    )
}

@Preview
@Composable
private fun ChangeEmailConfirmDialogPreview() {
    // The flag starts false, so the preview first shows only the button.
    val state = remember { mutableStateOf(false) }

    YooTheme {
        Scaffold { innerPadding ->
            Box(
                modifier = Modifier
                    .padding(innerPadding)
                    .fillMaxSize()
                    .background(YooTheme.tintBackgroundColor()),
                contentAlignment = Alignment.Center
            ) {
                PrimaryButtonView("Показать диалог", onClick = { state.value = true })
            }
        }
        // Composing the dialog only while the flag is true is how it opens and closes. onDismiss
        // clears the flag, but the empty onConfirm leaves the dialog open in the preview.
        if (state.value) {
            ChangeEmailConfirmDialog(onConfirm = {}, onDismiss = { state.value = false })
        }
    }
}
