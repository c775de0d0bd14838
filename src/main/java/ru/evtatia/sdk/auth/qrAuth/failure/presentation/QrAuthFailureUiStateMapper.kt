/*
 * Maps the contract State to the screen's UI state. Its one Content branch wraps the given failure
 * unchanged, including null.
 */
package ru.evtatia.sdk.auth.qrAuth.failure.presentation

import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.qrAuth.failure.QrAuthFailureContract

internal fun QrAuthFailureContract.State.mapToUiState(
    failure: Failure?,
): QrAuthFailureUiState.Content {
    return when (this) {
        is QrAuthFailureContract.State.Content -> {
            return QrAuthFailureUiState.Content(
                failure = failure,
            )
        }
    }
}
