/*
 * Renders QrAuthInfoScreen for design-time preview in four states: Progress, ErrorInfo,
 * ErrorAccept and Content. Each preview passes a null config, empty lambdas for retry, accept,
 * close and deny, and a remembered shared flow that never emits, so only the state argument
 * differs between them.
 */
package ru.evtatia.sdk.auth.qrAuth.info.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.coroutines.flow.MutableSharedFlow

@Composable
@Preview
fun QrAuthInfoScreenProgressPreview() {
    // A flow of Nothing can never emit, so the screen never receives a notice here.
    // remember keeps the same flow instance across recompositions.
    val resources = remember { MutableSharedFlow<Nothing>() }
    // Every callback is an empty lambda, so pressing a button in interactive preview changes
    // nothing and the screen stays in Progress.
    QrAuthInfoScreen(
        state = QrAuthInfoUiState.Progress,
        notices = resources,
        config = null,
        onRetry = {},
        onAccept = {},
        onClose = {},
        onDeny = {},
    )
}

@Composable
@Preview
fun QrAuthInfoScreenErrorInfoPreview() {
    val resources = remember { MutableSharedFlow<Nothing>() }
    // ErrorInfo is built from one string, which the screen receives as its state.
    QrAuthInfoScreen(
        state = QrAuthInfoUiState.ErrorInfo("dsdsdsdsdsds"),
        notices = resources,
        config = null,
        onRetry = {},
        onAccept = {},
        onClose = {},
        onDeny = {},
    )
}

@Composable
@Preview
fun QrAuthInfoScreenErrorAcceptPreview() {
    val resources = remember { MutableSharedFlow<Nothing>() }
    // ErrorAccept also takes one string, giving a second error state to compare with ErrorInfo.
    QrAuthInfoScreen(
        state = QrAuthInfoUiState.ErrorAccept("dsdsd sdsdsds"),
        notices = resources,
        config = null,
        onRetry = {},
        onAccept = {},
        onClose = {},
        onDeny = {},
    )
}

@Composable
@Preview
fun QrAuthInfoScreenContentPreview() {
    val resources = remember { MutableSharedFlow<Nothing>() }
    // Content takes a string of several words separated by spaces.
    QrAuthInfoScreen(
        state = QrAuthInfoUiState.Content("dwdwdw dwdwdw dwdwdw"),
        notices = resources,
        config = null,
        onRetry = {},
        onAccept = {},
        onClose = {},
        onDeny = {},
    )
}
