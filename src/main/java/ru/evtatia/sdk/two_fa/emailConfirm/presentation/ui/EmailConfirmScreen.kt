package ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui

import androidx.activity.compose.BackHandler
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.flow.Flow
import ru.evtatia.sdk.two_fa.R
import ru.evtatia.sdk.two_fa.utils.CodeEntryField
import ru.evtatia.sdk.two_fa.utils.CodeEntryFrame
import ru.evtatia.sdk.two_fa.utils.CodeEntryInitialError
import ru.evtatia.sdk.two_fa.utils.TopBarHelpItem

internal const val EMAIL_CONFIRM_CODE_TAG = "EmailConfirm.code"
internal const val EMAIL_CONFIRM_ERROR_TAG = "EmailConfirm.error"

/**
 * Code entry of the e-mail confirmation, with its help item; back goes to [onBack]. The notices
 * are shown in its snackbar.
 */
@Composable
internal fun EmailConfirmScreen(
    uiState: EmailConfirmUiState,
    notices: Flow<String>,
    onBack: () -> Unit,
    onHelp: () -> Unit,
    onCodeChanged: (String) -> Unit,
    onResend: () -> Unit,
    onRetry: () -> Unit,
) {
    BackHandler(onBack = onBack)
    CodeEntryFrame(notices) {
        when (uiState) {
            is EmailConfirmUiState.Progress -> CircularProgressIndicator()
            is EmailConfirmUiState.InitialError -> CodeEntryInitialError(uiState.message, EMAIL_CONFIRM_ERROR_TAG, onRetry)
            is EmailConfirmUiState.Content -> {
                TopBarHelpItem(onClick = onHelp, enabled = !uiState.isLoading)
                CodeEntryField(
                    stringResource(R.string.two_fa_email_confirm_title),
                    stringResource(R.string.two_fa_email_confirm_subtitle, uiState.email),
                    uiState.code, uiState.codeLength, uiState.error, uiState.isLoading,
                    EMAIL_CONFIRM_CODE_TAG, EMAIL_CONFIRM_ERROR_TAG, onCodeChanged
                )
                TextButton(onClick = onResend, enabled = !uiState.isLoading) {
                    Text(stringResource(R.string.two_fa_resend_code))
                }
            }
        }
    }
}
