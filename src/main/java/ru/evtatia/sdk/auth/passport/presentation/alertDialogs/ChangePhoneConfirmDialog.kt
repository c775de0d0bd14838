/*
 * Shows a confirmation alert before the phone number is changed by passing four string resources
 * and the caller's callbacks to YmAlertDialog. The dialog keeps no visibility state of its own, so
 * it appears whenever it is composed and the caller must stop composing it after a callback fires.
 * The preview holds a flag that a button sets and that declining clears.
 */
package ru.evtatia.sdk.auth.passport.presentation.alertDialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
internal fun ChangePhoneConfirmDialog(
    onAccept: () -> Unit,
    onDecline: () -> Unit
) {
    // Dismissing the dialog (a tap outside or back) also calls onDecline, so the caller only has
    // to handle two outcomes.
    YmAlertDialog(
        title = stringResource(id = R.string.auth_change_phone_confirmation_dialog_title),
        text = stringResource(id = R.string.auth_change_phone_confirmation_dialog_text),
        actionPositiveText = stringResource(id = R.string.auth_change_phone_confirmation_dialog_accept),
        actionNegativeText = stringResource(id = R.string.auth_change_phone_confirmation_dialog_decline),
        onPositiveClick = onAccept,
        onNegativeClick = onDecline,
        onDismissRequest = onDecline,
    )
}

@Preview
@Composable
private fun ChangePhoneConfirmDialogPreview() {
    // The flag starts false so the preview first shows only the button, and remember keeps its
    // value across recompositions.
    var showDialog by remember { mutableStateOf(false) }
    YooTheme {
        Scaffold { paddingValues ->
            Box(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize()
                    .background(YooTheme.tintBackgroundColor()),
                contentAlignment = Alignment.Center
            ) {
                // Setting the flag recomposes the preview, and the dialog below is then composed.
                PrimaryButtonView(
                    text = "\u041f\u043e\u043a\u0430\u0437\u0430\u0442\u044c \u0434\u0438\u0430\u043b\u043e\u0433",
                    onClick = { showDialog = true }
                )
            }
        }

        // Only onDecline, from the negative button or a dismissal, sets the flag back to false and
        // removes the dialog.
        if (showDialog) {
            ChangePhoneConfirmDialog(
                onAccept = { },
                onDecline = { showDialog = false }
            )
        }
    }
}
