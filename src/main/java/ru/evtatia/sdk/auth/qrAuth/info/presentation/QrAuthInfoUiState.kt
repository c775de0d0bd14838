/*
 * There are four screen states: Progress has no data, Content holds info text, and both error
 * states hold failure text.
 */
package ru.evtatia.sdk.auth.qrAuth.info.presentation

sealed interface QrAuthInfoUiState {
    data object Progress: QrAuthInfoUiState
    data class Content(val info: String) : QrAuthInfoUiState
    data class ErrorInfo(val failure: String) : QrAuthInfoUiState
    data class ErrorAccept(val failure: String) : QrAuthInfoUiState
}
