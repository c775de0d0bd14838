/*
 * Holds what the picker draws: the country list and an optional selected country.
 */
package ru.evtatia.sdk.auth.phone.countries.presentation

import ru.evtatia.sdk.auth.api.model.CountryCallingCode

sealed interface PhoneCountriesUiState {
	data class Content(
		val countries: List<CountryCallingCode>,
		val selectedCountry: CountryCallingCode?,
	) : PhoneCountriesUiState
}
