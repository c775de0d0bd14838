/*
 * Maps each domain state one-to-one onto the matching screen state, so the screen never sees
 * domain types.
 */
package ru.evtatia.sdk.auth.socialAccounts.sberId.presentation

import ru.evtatia.sdk.auth.socialAccounts.sberId.SberId

internal fun SberId.State.mapToUiState(): SberIdUiState = when (this) {
    is SberId.State.Empty -> SberIdUiState.Empty
    is SberId.State.Waiting -> SberIdUiState.Waiting
}
