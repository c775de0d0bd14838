/*
 * Reduces the reducer's five phone-call states to the three shapes the screen draws.
 */
package ru.evtatia.sdk.two_fa.phoneCall.presentation

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall
import ru.evtatia.sdk.two_fa.utils.ResourceMapper

/**
 * What the phone-call confirmation screen shows.
 */
sealed interface PhoneCallUiState {

    data object Progress : PhoneCallUiState

    data class InitialError(val message: String) : PhoneCallUiState

    data class Content(
        val phone: String,
        val code: String,
        val codeLength: Int,
        val error: String? = null,
        val isLoading: Boolean = false,
    ) : PhoneCallUiState
}

/**
 * Confirm and Error are drawn as Content so the typed code stays visible. Confirm sets isLoading,
 * and Error adds text built from the failure and the session's attemptsLeft.
 */
internal fun PhoneCall.State.mapToUiState(resourceMapper: ResourceMapper): PhoneCallUiState = when (this) {
    is PhoneCall.State.Init -> PhoneCallUiState.Progress
    is PhoneCall.State.InitialError -> PhoneCallUiState.InitialError(resourceMapper.map(failure))
    is PhoneCall.State.Content -> PhoneCallUiState.Content(session.phone, code, session.codeLength)
    is PhoneCall.State.Confirm -> PhoneCallUiState.Content(session.phone, code, session.codeLength, isLoading = true)
    is PhoneCall.State.Error -> PhoneCallUiState.Content(
        session.phone, code, session.codeLength, error = resourceMapper.map(failure, session.attemptsLeft)
    )
}
