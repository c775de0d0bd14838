package ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.Flow
import ru.evtatia.sdk.marchcompose.extensions.observe
import ru.evtatia.sdk.two_fa.R

internal const val EMAIL_CONFIRM_CODE_TAG = "EmailConfirm.code"
internal const val EMAIL_CONFIRM_ERROR_TAG = "EmailConfirm.error"

/**
 * Code entry of the e-mail confirmation; the notices are shown in its snackbar.
 */
@Composable
internal fun EmailConfirmScreen(
    uiState: EmailConfirmUiState,
    notices: Flow<String>,
    onCodeChanged: (String) -> Unit,
    onResend: () -> Unit,
    onRetry: () -> Unit,
) {
    val snackbarHostState = remember { SnackbarHostState() }
    notices.observe { snackbarHostState.showSnackbar(it) }
    Scaffold(snackbarHost = { SnackbarHost(it) }) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp)) {
            when (uiState) {
                is EmailConfirmUiState.Progress -> CircularProgressIndicator()
                is EmailConfirmUiState.InitialError -> {
                    Text(uiState.message, modifier = Modifier.testTag(EMAIL_CONFIRM_ERROR_TAG))
                    TextButton(onClick = onRetry) { Text(stringResource(R.string.two_fa_retry)) }
                }
                is EmailConfirmUiState.Content -> {
                    Text(stringResource(R.string.two_fa_email_confirm_title), style = MaterialTheme.typography.h6)
                    Text(stringResource(R.string.two_fa_email_confirm_subtitle, uiState.email))
                    TextField(
                        value = uiState.code,
                        onValueChange = { if (it.length <= uiState.codeLength) onCodeChanged(it) },
                        enabled = !uiState.isLoading,
                        isError = uiState.error != null,
                        modifier = Modifier.testTag(EMAIL_CONFIRM_CODE_TAG)
                    )
                    uiState.error?.let { Text(it, color = MaterialTheme.colors.error, modifier = Modifier.testTag(EMAIL_CONFIRM_ERROR_TAG)) }
                    if (uiState.isLoading) CircularProgressIndicator()
                    TextButton(onClick = onResend, enabled = !uiState.isLoading) {
                        Text(stringResource(R.string.two_fa_resend_code))
                    }
                }
            }
        }
    }
}
