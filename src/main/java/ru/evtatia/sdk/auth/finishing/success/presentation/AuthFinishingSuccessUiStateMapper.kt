/*
 * Converts the domain state of the finishing step into the screen's UI state. Content and progress
 * pass straight through, and each error's failure goes through the resource mapper to become a
 * string.
 */
package ru.evtatia.sdk.auth.finishing.success.presentation

import ru.evtatia.sdk.auth.finishing.success.AuthFinishingSuccess
import ru.evtatia.sdk.auth.utils.ResourceMapper

/**
 * The when has no else branch, so State must be a closed hierarchy, and any new subtype stops
 * compilation here until it is mapped.
 */
internal fun AuthFinishingSuccess.State.mapToUiState(
    resourceMapper: ResourceMapper
): AuthFinishingSuccessUiState = when(this) {
    is AuthFinishingSuccess.State.Content -> AuthFinishingSuccessUiState.Content(applicationInfo)
    is AuthFinishingSuccess.State.Progress -> AuthFinishingSuccessUiState.Progress
    is AuthFinishingSuccess.State.ErrorAccount -> AuthFinishingSuccessUiState.Error.ErrorAccount(
        accessToken,
        resourceMapper.map(failure),
    )
    is AuthFinishingSuccess.State.ErrorAcquire ->
        AuthFinishingSuccessUiState.Error.ErrorAcquire(resourceMapper.map(failure))
}
