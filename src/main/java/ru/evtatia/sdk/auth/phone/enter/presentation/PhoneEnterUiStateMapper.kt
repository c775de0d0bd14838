/*
 * Maps each domain phone-entry state onto the simpler screen state, turning loading and dialog
 * states into content so the input stays on screen.
 */
package ru.evtatia.sdk.auth.phone.enter.presentation

import ru.evtatia.sdk.auth.phone.enter.PhoneEnter

/**
 * Only Content passes its phone on, Loading turns the progress flag on, and Dialog takes the
 * country from the content it wraps but drops the phone.
 */
internal fun PhoneEnter.State.mapToUiState(): PhoneEnterUiState =
    when (this) {
        is PhoneEnter.State.Content ->
            PhoneEnterUiState.Content(
                selectedCountry = selectedCountry,
                predefinedPhone = phone,
                isProgress = false,
            )

        is PhoneEnter.State.Loading ->
            PhoneEnterUiState.Content(
                selectedCountry = selectedCountry,
                isProgress = true
            )

        is PhoneEnter.State.Dialog ->
            PhoneEnterUiState.Content(
                selectedCountry = content.selectedCountry,
                isProgress = false,
            )

        PhoneEnter.State.PreLoad -> PhoneEnterUiState.PreLoad
    }
