/*
 * Converts the domain AuthLoading.State into the screen's UI state, turning the failure into
 * display text through ResourceMapper.
 */
package ru.evtatia.sdk.auth.loading.presentation

import ru.evtatia.sdk.auth.api.model.SocialAccountAuthFailure
import ru.evtatia.sdk.auth.loading.AuthLoading
import ru.evtatia.sdk.auth.utils.ResourceMapper

internal fun AuthLoading.State.mapToUiState(
    resourceMapper: ResourceMapper
): AuthLoadingUiState = when (this) {
    is AuthLoading.State.Progress -> AuthLoadingUiState.Progress
    is AuthLoading.State.Error -> AuthLoadingUiState.Error(
        failure = resourceMapper.map(failure),
        isSocialAccountFailure = failure is SocialAccountAuthFailure
    )
}
