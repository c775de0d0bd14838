package ru.evtatia.sdk.two_fa.utils

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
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
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.Flow
import ru.evtatia.sdk.marchcompose.extensions.observe
import ru.evtatia.sdk.two_fa.R

/**
 * The frame of the code-entry screens: [content] in a padded column; the notices are shown in its
 * snackbar.
 */
@Composable
internal fun CodeEntryFrame(notices: Flow<String>, content: @Composable ColumnScope.() -> Unit) {
    val snackbarHostState = remember { SnackbarHostState() }
    notices.observe { snackbarHostState.showSnackbar(it) }
    Scaffold(snackbarHost = { SnackbarHost(it) }) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp), content = content)
    }
}

/**
 * The first session could not start: its [message] and a retry.
 */
@Composable
internal fun CodeEntryInitialError(message: String, errorTag: String, onRetry: () -> Unit) {
    Text(message, modifier = Modifier.testTag(errorTag))
    TextButton(onClick = onRetry) { Text(stringResource(R.string.two_fa_retry)) }
}

/**
 * The code field under its [title] and [subtitle]: no longer than [codeLength], locked while the
 * code is checked, with the [error] below it.
 */
@Composable
internal fun CodeEntryField(
    title: String,
    subtitle: String,
    code: String,
    codeLength: Int,
    error: String?,
    isLoading: Boolean,
    codeTag: String,
    errorTag: String,
    onCodeChanged: (String) -> Unit,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
) {
    Text(title, style = MaterialTheme.typography.h6)
    Text(subtitle)
    TextField(
        value = code,
        onValueChange = { if (it.length <= codeLength) onCodeChanged(it) },
        enabled = !isLoading,
        isError = error != null,
        keyboardOptions = keyboardOptions,
        modifier = Modifier.testTag(codeTag)
    )
    error?.let { Text(it, color = MaterialTheme.colors.error, modifier = Modifier.testTag(errorTag)) }
    if (isLoading) CircularProgressIndicator()
}
