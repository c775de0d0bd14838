/*
 * Converts the nickname domain state into the single Content UI variant, mapping Progress to
 * isProgress true and Content to false.
 */
package ru.evtatia.sdk.auth.nickname.presentation

import ru.evtatia.sdk.auth.nickname.Nickname

internal fun Nickname.State.mapToUiState(): NicknameUiState.Content {
    // As an expression without else, this when must cover every Nickname.State subtype, so a new
    // subtype will not compile until it is mapped here.
    return when(this) {
        is Nickname.State.Content -> NicknameUiState.Content(
            isProgress = false,
            nickname = newNickname
        )
        is Nickname.State.Progress -> NicknameUiState.Content(
            isProgress = true,
            nickname = newNickname
        )
    }
}
