/*
 * Screen states: Empty draws no body, Waiting draws the pending view.
 */
package ru.evtatia.sdk.auth.socialAccounts.esia.presentation

sealed interface EsiaUiState {
    data object Empty: EsiaUiState
    data object Waiting: EsiaUiState
}
