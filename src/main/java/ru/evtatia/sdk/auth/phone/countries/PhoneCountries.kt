package ru.evtatia.sdk.auth.phone.countries

import ru.evtatia.sdk.auth.api.model.CountryCallingCode

/**
 * Contract of the country picker of the phone entry: the list is shown and picking one closes it
 * with the choice.
 */
object PhoneCountries {

    sealed interface State {
        data class Content(val list: List<CountryCallingCode>) : State
    }

    sealed interface Action {
        data class PhoneCountrySelected(val country: CountryCallingCode) : Action
    }

    sealed interface Effect {
        data class CloseScreen(val selected: CountryCallingCode) : Effect
    }
}
