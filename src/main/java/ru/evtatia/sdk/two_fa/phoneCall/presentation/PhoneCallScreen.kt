package ru.evtatia.sdk.two_fa.phoneCall.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.Flow
import ru.evtatia.sdk.marchcompose.extensions.observe
import ru.evtatia.sdk.two_fa.R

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
    val snackbarHostState = remember { SnackbarHostState() }
    notices.observe { snackbarHostState.showSnackbar(it) }
    Scaffold(snackbarHost = { SnackbarHost(it) }) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp)) {
            when (uiState) {
                is PhoneCallUiState.Progress -> CircularProgressIndicator()
                is PhoneCallUiState.InitialError -> {
                    Text(uiState.message, modifier = Modifier.testTag(PHONE_CALL_ERROR_TAG))
                    TextButton(onClick = onRetry) { Text(stringResource(R.string.two_fa_retry)) }
                }
                is PhoneCallUiState.Content -> {
                    Text(stringResource(R.string.two_fa_phone_call_title), style = MaterialTheme.typography.h6)
                    Text(stringResource(R.string.two_fa_phone_call_subtitle, uiState.phone, uiState.codeLength))
                    TextField(
                        value = uiState.code,
                        onValueChange = { if (it.length <= uiState.codeLength) onCodeChanged(it) },
                        enabled = !uiState.isLoading,
                        isError = uiState.error != null,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                        modifier = Modifier.testTag(PHONE_CALL_CODE_TAG)
                    )
                    uiState.error?.let { Text(it, color = MaterialTheme.colors.error, modifier = Modifier.testTag(PHONE_CALL_ERROR_TAG)) }
                    if (uiState.isLoading) CircularProgressIndicator()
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
}
