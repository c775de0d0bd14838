/*
 * UI state for the phone confirmation screen: Init before any data exists, or Content holding
 * everything the screen renders.
 */
package ru.evtatia.sdk.auth.phone.confirm.presentation

import org.threeten.bp.OffsetDateTime

internal sealed interface PhoneConfirmUiState {
    data object Init : PhoneConfirmUiState

    /**
     * failure defaults to null when no error text is set.
     */
    data class Content(
        val confirmCode: String,
        val phone: String?,
        val codeLength: Int,
        val nextAvailableFrom: OffsetDateTime,
        val isProgress: Boolean,
        val failure: String? = null
    ) : PhoneConfirmUiState
}
