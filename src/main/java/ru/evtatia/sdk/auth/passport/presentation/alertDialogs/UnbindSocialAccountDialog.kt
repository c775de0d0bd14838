/*
 * Shows a confirmation dialog for unbinding a social account, built on YmAlertDialog with its
 * message and button labels taken from string resources. A preview wraps it in the theme and a
 * scaffold with a centred button. The button sets a remembered flag, and the dialog is composed
 * only while that flag is true.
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

/**
 * Keeps no visibility state of its own, so the caller hides it by no longer composing it. Only the
 * title changes between calls; the message and both labels are fixed resources.
 */
@Composable
fun UnbindSocialAccountDialog(
    title: String,
    onNegativeClick: () -> Unit,
    onPositiveClick: () -> Unit
) {
    YmAlertDialog(
        message = stringResource(R.string.auth_unbind_social_account_dialog_message),
        title = title,
        positiveText = stringResource(R.string.auth_unbind_social_account_dialog_action_positive),
        negativeText = stringResource(R.string.auth_unbind_social_account_dialog_action_negative),
        isUserChoiceRequired = true,
        onNegativeClick = onNegativeClick,
        onPositiveClick = onPositiveClick,
    )
}


@Preview
@Composable
private fun UnbindSocialAccountDialogPreview() {
    // The flag starts false, so the dialog stays hidden until the button is tapped. remember keeps
    // the flag across recompositions.
    var bottomSheetErrorState by remember { mutableStateOf(false) }
    YooTheme {
        Scaffold { paddingValues ->
            Box(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize()
                    .background(YooTheme.tintBackgroundColor),
                contentAlignment = Alignment.Center
            ) {
                PrimaryButtonView(
                    title = "\u041f\u043e\u043a\u0430\u0437\u0430\u0442\u044c \u0434\u0438\u0430\u043b\u043e\u0433",
                    onClick = { bottomSheetErrorState = true }
                )
            }
        }
        // Both callbacks reset the flag, so either dialog button removes the dialog on the next
        // recomposition.
        if (bottomSheetErrorState) {
            UnbindSocialAccountDialog(
                title = "title",
                onNegativeClick = { bottomSheetErrorState = false },
                onPositiveClick = { bottomSheetErrorState = false }
            )
        }
    }
}
