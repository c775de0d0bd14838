/*
 * Shows a two-button alert dialog whose title names the OAuth provider of a social account, and
 * leaves both button actions to the caller. The provider is turned into a localized name by a
 * private extension, and that name fills the title's format argument. Whether the dialog is
 * visible is up to the caller: it stays on screen for as long as the composable is called, as the
 * preview shows with a remembered flag.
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
import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.buttons.PrimaryButtonView
import ru.evtatia.sdk.guiCompose.views.dialogs.YmAlertDialog

/**
 * Neither handler closes the dialog on its own, so the caller must stop composing it when a button
 * is clicked.
 */
@Composable
internal fun OpenSocialAccountDialog(
    provider: OauthServiceProvider,
    onPositiveClick: () -> Unit,
    onNegativeClick: () -> Unit
) {
    YmAlertDialog(
        title = stringResource(
            R.string.auth_social_account_dialog_title,
            provider.toSocialAccountName()
        ),
        positiveButtonName = stringResource(R.string.auth_social_account_dialog_positive_button),
        negativeButtonName = stringResource(R.string.auth_social_account_dialog_negative_button),
        onPositiveClick = onPositiveClick,
        onNegativeClick = onNegativeClick
    )
}

/**
 * Only SBER, VK and ESIA map to string resources; any other provider gives an empty string, so the
 * title is formatted with a blank name.
 */
@Composable
private fun OauthServiceProvider.toSocialAccountName(): String = when (this) {
    OauthServiceProvider.SBER -> stringResource(R.string.auth_social_account_sber)
    OauthServiceProvider.VK -> stringResource(R.string.auth_social_account_vk)
    OauthServiceProvider.ESIA -> stringResource(R.string.auth_social_account_esia)
    else -> ""
}

@Preview
@Composable
private fun OpenSocialAccountDialogPreview() {
    // The flag is remembered so it survives recomposition, and it starts false so the dialog is
    // hidden until the button is pressed.
    val showOpenSocialAccountDialog = remember { mutableStateOf(false) }

    YooTheme {
        Scaffold { padding ->
            Box(
                modifier = Modifier
                    .padding(padding)
                    .fillMaxSize()
                    .background(YooTheme.tintBackgroundColor()),
                contentAlignment = Alignment.Center
            ) {
                PrimaryButtonView(
                    title = "Показать диалог",
                    onClick = {
                        showOpenSocialAccountDialog.value = true
                    }
                )
            }
        }

        // In the preview, only the negative click clears the flag; the positive handler is empty,
        // so clicking it leaves the dialog open.
        if (showOpenSocialAccountDialog.value) {
            OpenSocialAccountDialog(
                provider = OauthServiceProvider.SBER,
                onPositiveClick = {},
                onNegativeClick = {
                    showOpenSocialAccountDialog.value = false
                }
            )
        }
    }
}
