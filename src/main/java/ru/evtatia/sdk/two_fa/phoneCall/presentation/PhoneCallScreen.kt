/*
 * Draws the phone-call confirmation inside the shared code-entry frame, which also gets the
 * notices flow. Progress shows a spinner, and InitialError shows the message with a retry. Content
 * shows the code field with two buttons, one to call again and one to use another way. Every
 * callback only sends an action, and the model decides what it leads to.
 */
package ru.evtatia.sdk.two_fa.phoneCall.presentation

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import kotlinx.coroutines.flow.Flow
import ru.evtatia.sdk.two_fa.R
import ru.evtatia.sdk.two_fa.utils.CodeEntryField
import ru.evtatia.sdk.two_fa.utils.CodeEntryFrame
import ru.evtatia.sdk.two_fa.utils.CodeEntryInitialError

/**
 * These are test tags for the widgets. The error tag is shared by the initial error block and the
 * code field's error.
 */
internal const val PHONE_CALL_CODE_TAG = "PhoneCall.code"
internal const val PHONE_CALL_ERROR_TAG = "PhoneCall.error"
internal const val PHONE_CALL_NEXT_SESSION_TAG = "PhoneCall.nextSession"

/**
 * Code entry of the phone-call confirmation, with the switch to the next session option; the
 * notices are shown in its snackbar.
 */
@Composable
internal fun PhoneCallScreen(
    uiState: PhoneCallUiState,
    notices: Flow<String>,
    onCodeChanged: (String) -> Unit,
    onResend: () -> Unit,
    onRetry: () -> Unit,
    onNextSession: () -> Unit,
) {
    CodeEntryFrame(notices) {
        when (uiState) {
            is PhoneCallUiState.Progress -> CircularProgressIndicator()
            is PhoneCallUiState.InitialError -> CodeEntryInitialError(uiState.message, PHONE_CALL_ERROR_TAG, onRetry)
            is PhoneCallUiState.Content -> {
                // The subtitle is formatted with the phone and the code length, and
                // KeyboardType.NumberPassword asks the soft keyboard for a digits-only pad.
                CodeEntryField(
                    stringResource(R.string.two_fa_phone_call_title),
                    stringResource(R.string.two_fa_phone_call_subtitle, uiState.phone, uiState.codeLength),
                    uiState.code, uiState.codeLength, uiState.error, uiState.isLoading,
                    PHONE_CALL_CODE_TAG, PHONE_CALL_ERROR_TAG, onCodeChanged,
                    KeyboardOptions(keyboardType = KeyboardType.NumberPassword)
                )
                // Both buttons are disabled while isLoading, which the mapping sets only in
                // Confirm, so neither a new call nor a switch can be pressed during a code check.
                TextButton(onClick = onResend, enabled = !uiState.isLoading) {
                    Text(stringResource(R.string.two_fa_phone_call_again))
                }
                TextButton(
                    onClick = onNextSession,
                    enabled = !uiState.isLoading,
                    modifier = Modifier.testTag(PHONE_CALL_NEXT_SESSION_TAG)
                ) {
                    Text(stringResource(R.string.two_fa_phone_call_other_way))
                }
            }
        }
    }
}
