package ru.evtatia.sdk.auth.qrAuth.failure.presentation

import ru.evtatia.sdk.auth.api.model.Failure

/**
 * Content is the only state, so a when over it needs no else.
 */
public sealed interface QrAuthFailureUiState {

    /**
     * Основное состояние экрана
     * @property failure детали ошибки для адекватного описания на экране
     */
    public data class Content(
        val failure: Failure?,
    ) : QrAuthFailureUiState
}
