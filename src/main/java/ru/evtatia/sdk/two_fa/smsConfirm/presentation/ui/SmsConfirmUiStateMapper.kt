/*
 * Maps each domain state to what the screen draws: Init to the spinner, Confirm to the entry
 * locked and loading, and Error to the entry with its failure text, which also takes the attempts
 * left.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui

import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm
import ru.evtatia.sdk.two_fa.utils.ResourceMapper

internal fun SmsConfirm.State.mapToUiState(resourceMapper: ResourceMapper): SmsConfirmUiState = when (this) {
    is SmsConfirm.State.Init -> SmsConfirmUiState.Progress
    is SmsConfirm.State.InitialError -> SmsConfirmUiState.InitialError(resourceMapper.map(failure))
    is SmsConfirm.State.Content -> SmsConfirmUiState.Content(session.phone, code, session.codeLength)
    is SmsConfirm.State.Confirm -> SmsConfirmUiState.Content(session.phone, code, session.codeLength, isLoading = true)
    is SmsConfirm.State.Error -> SmsConfirmUiState.Content(
        session.phone, code, session.codeLength, error = resourceMapper.map(failure, session.attemptsLeft)
    )
}
