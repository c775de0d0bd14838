/*
 * Maps the domain PhoneConfirm.State onto PhoneConfirmUiState.Content and adds the phone, code
 * length and next-send time that the caller passes in.
 */
package ru.evtatia.sdk.auth.phone.confirm.presentation

import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.phone.confirm.PhoneConfirm
import ru.evtatia.sdk.auth.utils.ResourceMapper

/**
 * Both branches copy confirmCode and the passed values. Progress sets isProgress to true and
 * leaves failure null. Content sets isProgress to false and turns a non-null error into text
 * through resourceMapper, so a null error gives a null failure. This function never returns Init.
 */
internal fun PhoneConfirm.State.mapToUiState(

    resourceMapper: ResourceMapper,
    phone: String?,
    codeLength: Int,
    nextAvailableFrom: OffsetDateTime

) : PhoneConfirmUiState = when (val state = this) {
    is PhoneConfirm.State.Progress -> PhoneConfirmUiState.Content(
        confirmCode = state.confirmCode,
        phone = phone,
        codeLength = codeLength,
        nextAvailableFrom = nextAvailableFrom,
        isProgress = true
    )

    is PhoneConfirm.State.Content -> PhoneConfirmUiState.Content(
        confirmCode = state.confirmCode,
        phone = phone,
        codeLength = codeLength,
        nextAvailableFrom = nextAvailableFrom,
        isProgress = false,
        failure = state.error?.let(resourceMapper::map)
    )

}
