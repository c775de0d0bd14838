/*
 * Maps a passport profile state to the screen's UI state: Init, Loading and BindingProcess all
 * show Progress, and Error is translated through resourceMapper.
 */
package ru.evtatia.sdk.auth.passport.presentation

import ru.evtatia.sdk.auth.ResultData
import ru.evtatia.sdk.auth.passport.PassportProfile.State
import ru.evtatia.sdk.auth.passport.presentation.PassportProfileUiState.Progress
import ru.evtatia.sdk.auth.utils.ResourceMapper

internal fun State.mapToUiState(
    resourceMapper: ResourceMapper,
    resultData: ResultData
): PassportProfileUiState =
    when (this) {
        is State.Init -> Progress
        is State.Loading -> Progress
        is State.BindingProcess -> Progress
        is State.Content -> {
            // Every time a Content state is mapped, this overwrites the shared resultData flag,
            // which is true only when the email title is non-null.
            resultData.userHasEmail = account.email.title != null
            PassportProfileUiState.Content(account)
        }

        is State.Error -> PassportProfileUiState.Error(failure = resourceMapper.map(failure))
    }
