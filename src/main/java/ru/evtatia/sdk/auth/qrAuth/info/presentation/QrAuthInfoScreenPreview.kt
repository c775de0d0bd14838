/*
 * Renders QrAuthInfoScreen for IDE preview once for each UI state: Progress, ErrorInfo,
 * ErrorAccept and Content. Every callback is an empty lambda, so pressing anything does nothing.
 */
package ru.evtatia.sdk.auth.qrAuth.info.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.coroutines.flow.MutableSharedFlow

@Composable
@Preview
fun QrAuthInfoScreenProgressPreview() {
    // A flow of Nothing can never emit, so the screen gets no resource events, and remember keeps
    // the same instance across recompositions.
    val resources = remember { MutableSharedFlow<Nothing>() }
    QrAuthInfoScreen(
        state = QrAuthInfoUiState.Progress,
        resources = resources,
        paddings = null,
        retry = {},
        accept = {},
        back = {},
        navigateToRestorePassword = {},
    )
}

@Composable
@Preview
fun QrAuthInfoScreenErrorInfoPreview() {
    val resources = remember { MutableSharedFlow<Nothing>() }
    QrAuthInfoScreen(
        state = QrAuthInfoUiState.ErrorInfo("dsdsdsdsdsds"),
        resources = resources,
        paddings = null,
        retry = {},
        accept = {},
        back = {},
        navigateToRestorePassword = {},
    )
}

@Composable
@Preview
fun QrAuthInfoScreenErrorAcceptPreview() {
    val resources = remember { MutableSharedFlow<Nothing>() }
    // ErrorAccept holds its own failure string, so this preview can be compared with the ErrorInfo
    // one above.
    QrAuthInfoScreen(
        state = QrAuthInfoUiState.ErrorAccept("dsdsd sdsdsds"),
        resources = resources,
        paddings = null,
        retry = {},
        accept = {},
        back = {},
        navigateToRestorePassword = {},
    )
}

@Composable
@Preview
fun QrAuthInfoScreenContentPreview() {
    val resources = remember { MutableSharedFlow<Nothing>() }
    // Content is the only state that holds info text instead of failure text, and it gets the same
    // empty callbacks.
    QrAuthInfoScreen(
        state = QrAuthInfoUiState.Content("dwdwdw dwdwdw dwdwdw"),
        resources = resources,
        paddings = null,
        retry = {},
        accept = {},
        back = {},
        navigateToRestorePassword = {},
    )
}
