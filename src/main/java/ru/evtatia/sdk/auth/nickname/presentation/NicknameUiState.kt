/*
 * Nickname screen UI state, with one variant whose nickname defaults to empty.
 */
package ru.evtatia.sdk.auth.nickname.presentation

internal sealed interface NicknameUiState {

    data class Content(
        val isProgress: Boolean,
        val nickname: String = ""
    ) : NicknameUiState

}
