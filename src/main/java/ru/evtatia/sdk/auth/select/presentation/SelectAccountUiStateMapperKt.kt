/*
 * Maps domain state to UI state; because the when has no else, each new State variant needs a
 * branch here to compile.
 */
package ru.evtatia.sdk.auth.select.presentation

import ru.evtatia.sdk.auth.select.SelectAccount

internal fun SelectAccount.State.mapToUiState(): SelectAccountUiState.Content {
    return when(this) {
        SelectAccount.State.Content -> SelectAccountUiState.Content
    }
}
