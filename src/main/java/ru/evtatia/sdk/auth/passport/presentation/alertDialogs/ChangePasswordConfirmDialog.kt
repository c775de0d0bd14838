/*
 * Shows a confirmation dialog before a password change, with localized title, text and action
 * labels, sending the positive button to onAccept and both the negative button and any dismiss
 * request to onDecline. A preview puts it in the theme behind a centered button that sets a
 * remembered flag to show it.
 */
package ru.evtatia.sdk.auth.passport.presentation.alertDialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
internal fun ChangePasswordConfirmDialog(
    onAccept: () -> Unit,
    onDecline: () -> Unit,
) {
    // The dialog is always composed here, so the caller decides when it shows and must stop
    // composing it in its callbacks, as the preview does in onDecline.
    YmAlertDialog(
        title = stringResource(R.string.auth_change_password_confirmation_dialog_title),
        text = stringResource(R.string.auth_change_password_confirmation_dialog_text),
        actionPositiveText = stringResource(R.string.auth_change_password_confirmation_dialog_accept),
        actionNegativeText = stringResource(R.string.auth_change_password_confirmation_dialog_decline),
        onPositiveClick = onAccept,
        onNegativeClick = onDecline,
        onDismissRequest = onDecline
    )
}

@Preview
@Composable
private fun ChangePasswordConfirmDialogPreview() {
    // The flag starts false, so the preview first renders only the button.
    val show = remember { mutableStateOf(false) }

    YooTheme {
        Scaffold { paddings ->
            Box(
                modifier = Modifier
                    .padding(paddings)
                    .fillMaxSize()
                    .background(color = YooTheme.tintBackgroundColor()),
                contentAlignment = Alignment.Center
            ) {
                PrimaryButtonView("Показать диалог") {
                    show.value = true
                }
            }
        }

        // Accepting leaves the flag set, so only declining or dismissing hides the dialog.
        if (show.value) {
            ChangePasswordConfirmDialog(
                onAccept = {},
                onDecline = { show.value = false }
            )
        }
    }
}
