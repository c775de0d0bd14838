/*
 * Converts VkId.State to the screen state; every branch must yield Progress.
 */
package ru.evtatia.sdk.auth.socialAccounts.vkId.presentation

import ru.evtatia.sdk.auth.socialAccounts.vkId.VkId

internal fun VkId.State.mapToUiState(): VkIdUiState.Progress = when(this) {
    VkId.State.Progress -> VkIdUiState.Progress
}
