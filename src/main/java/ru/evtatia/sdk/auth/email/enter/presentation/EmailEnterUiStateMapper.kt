/*
 * Converts the email-entry domain state into the screen's Content, with the progress flag set only
 * for the Loading state.
 */
package ru.evtatia.sdk.auth.email.enter.presentation

import ru.evtatia.sdk.auth.api.model.toFailure
import ru.evtatia.sdk.auth.email.enter.EmailEnter
import ru.evtatia.sdk.auth.utils.ResourceMapper

/**
 * A Content state maps field by field, turning any error into display text through toFailure and
 * resourceMapper. A Loading state copies email and validity from its wrapped content but drops the
 * error. offersIsChecked keeps its default of false in both branches.
 */
internal fun EmailEnter.State.mapToUiState(
    resourceMapper: ResourceMapper
): EmailEnterUiState.Content = when (this) {
    is EmailEnter.State.Content -> EmailEnterUiState.Content(
        isProgress = false,
        email = email,
        emailIsValid = emailIsValid,
        error = error?.toFailure()?.run(resourceMapper::map)
    )

    is EmailEnter.State.Loading -> EmailEnterUiState.Content(
        isProgress = true,
        email = content.email,
        emailIsValid = content.emailIsValid,
        error = null
    )
}
