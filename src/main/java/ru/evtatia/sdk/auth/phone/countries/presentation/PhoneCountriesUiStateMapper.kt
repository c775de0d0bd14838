/*
 * Maps the country state to the picker's UI state, filling in a default selection.
 */
package ru.evtatia.sdk.auth.phone.countries.presentation

import ru.evtatia.sdk.auth.api.model.CountryCallingCode
import ru.evtatia.sdk.auth.phone.countries.PhoneCountries

/**
 * Without a selection, the last listed country is used. An empty list makes last() throw.
 */
fun PhoneCountries.State.mapToUiState(selectedCountry: CountryCallingCode?): PhoneCountriesUiState.Content {
	return when (this) {
		is PhoneCountries.State.Content -> PhoneCountriesUiState.Content(
			this.list,
			selectedCountry ?: this.list.last(),
		)
	}
}
