/*
 * Maps each domain State subtype to the matching UI object. The when has no else branch, so a new,
 * unmapped subtype stops it from compiling.
 */
package ru.evtatia.sdk.auth.password.finish.presentation

import ru.evtatia.sdk.auth.password.finish.PasswordFinish

internal fun PasswordFinish.State.mapToUiState(): PasswordFinishUiState = when (this) {
    is PasswordFinish.State.Content -> PasswordFinishUiState.Content
    is PasswordFinish.State.Login -> PasswordFinishUiState.Login
}
