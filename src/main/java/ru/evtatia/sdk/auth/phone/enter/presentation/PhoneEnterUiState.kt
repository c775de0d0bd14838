/*
 * Phone-entry screen states: a pre-load placeholder, or content with the selected country, an
 * optional prefilled phone and a progress flag.
 */
package ru.evtatia.sdk.auth.phone.enter.presentation

import ru.evtatia.sdk.auth.api.model.CountryCallingCode

internal sealed interface PhoneEnterUiState {
    data object PreLoad : PhoneEnterUiState
    data class Content(
        val selectedCountry: CountryCallingCode,
        val predefinedPhone: String? = null,
        val isProgress: Boolean,
    ) : PhoneEnterUiState
}
