/*
 * Sealed set of screen states; Progress is currently the only one.
 */
package ru.evtatia.sdk.auth.socialAccounts.vkId.presentation

sealed interface VkIdUiState {

    data object Progress : VkIdUiState

}
