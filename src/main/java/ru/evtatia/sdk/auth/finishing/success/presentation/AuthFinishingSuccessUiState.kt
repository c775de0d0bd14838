/*
 * Models what the success screen can show: a progress state, loaded application content, or one of
 * two errors, each carrying a failure string.
 */
package ru.evtatia.sdk.auth.finishing.success.presentation

import ru.evtatia.sdk.auth.api.model.ApplicationInfo

internal sealed interface AuthFinishingSuccessUiState {
    data object Progress : AuthFinishingSuccessUiState
    data class Content(
        val applicationInfo: ApplicationInfo
    ) : AuthFinishingSuccessUiState

    /**
     * The shared parent lets the UI read failure from either error alike, and only the account
     * error also keeps the access token.
     */
    sealed interface Error : AuthFinishingSuccessUiState {
        val failure: String

        data class ErrorAcquire(
            override val failure: String
        ) : Error
        data class ErrorAccount(
            val accessToken: String,
            override val failure: String
        ) : Error
    }
}
