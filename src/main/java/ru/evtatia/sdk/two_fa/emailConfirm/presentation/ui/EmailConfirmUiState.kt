/*
 * Defines the three shapes the e-mail confirmation screen can draw and maps the model's five
 * states onto them.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui

import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm
import ru.evtatia.sdk.two_fa.utils.ResourceMapper

/**
 * What the e-mail confirmation screen shows.
 */
sealed interface EmailConfirmUiState {

    data object Progress : EmailConfirmUiState

    data class InitialError(val message: String) : EmailConfirmUiState

    data class Content(
        val email: String,
        val code: String,
        val codeLength: Int,
        val error: String? = null,
        val isLoading: Boolean = false,
    ) : EmailConfirmUiState
}

/**
 * Confirm and Error reuse Content, so the typed code stays visible. Confirm only sets isLoading,
 * and Error adds text built from the failure and the session's attemptsLeft.
 */
internal fun EmailConfirm.State.mapToUiState(resourceMapper: ResourceMapper): EmailConfirmUiState = when (this) {
    is EmailConfirm.State.Init -> EmailConfirmUiState.Progress
    is EmailConfirm.State.InitialError -> EmailConfirmUiState.InitialError(resourceMapper.map(failure))
    is EmailConfirm.State.Content -> EmailConfirmUiState.Content(session.email, confirmCode, session.codeLength)
    is EmailConfirm.State.Confirm ->
        EmailConfirmUiState.Content(session.email, confirmCode, session.codeLength, isLoading = true)
    is EmailConfirm.State.Error -> EmailConfirmUiState.Content(
        session.email, confirmCode, session.codeLength, error = resourceMapper.map(failure, session.attemptsLeft)
    )
}
