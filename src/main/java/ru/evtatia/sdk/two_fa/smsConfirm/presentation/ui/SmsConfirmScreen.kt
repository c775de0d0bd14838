package ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import kotlinx.coroutines.flow.Flow
import ru.evtatia.sdk.two_fa.R
import ru.evtatia.sdk.two_fa.utils.CodeEntryField
import ru.evtatia.sdk.two_fa.utils.CodeEntryFrame
import ru.evtatia.sdk.two_fa.utils.CodeEntryInitialError
import ru.evtatia.sdk.two_fa.utils.TopBarHelpItem

internal const val SMS_CONFIRM_CODE_TAG = "SmsConfirm.code"
internal const val SMS_CONFIRM_ERROR_TAG = "SmsConfirm.error"

/**
 * Code entry of the SMS confirmation, with its help item; back goes to [onBack]. The notices are
 * shown in its snackbar.
 */
@Composable
internal fun SmsConfirmScreen(
    uiState: SmsConfirmUiState,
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
            is SmsConfirmUiState.Progress -> CircularProgressIndicator()
            is SmsConfirmUiState.InitialError -> CodeEntryInitialError(uiState.message, SMS_CONFIRM_ERROR_TAG, onRetry)
            is SmsConfirmUiState.Content -> {
                TopBarHelpItem(onClick = onHelp, enabled = !uiState.isLoading)
                CodeEntryField(
                    stringResource(R.string.two_fa_sms_confirm_title),
                    stringResource(R.string.two_fa_sms_confirm_subtitle, uiState.phone),
                    uiState.code, uiState.codeLength, uiState.error, uiState.isLoading,
                    SMS_CONFIRM_CODE_TAG, SMS_CONFIRM_ERROR_TAG, onCodeChanged,
                    KeyboardOptions(keyboardType = KeyboardType.NumberPassword)
                )
                TextButton(onClick = onResend, enabled = !uiState.isLoading) {
                    Text(stringResource(R.string.two_fa_resend_code))
                }
            }
        }
    }
}
