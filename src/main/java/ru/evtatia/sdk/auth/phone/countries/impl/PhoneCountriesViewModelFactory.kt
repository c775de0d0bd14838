/*
 * Builds a RuntimeViewModel whose initial state is Content wrapping the given country list, which
 * is shown to the view at once, while actions are handled by PhoneCountriesBusinessLogic built
 * from the showEffect and source of its lambda's argument.
 */
package ru.evtatia.sdk.auth.phone.countries.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.auth.api.model.CountryCallingCode
import ru.evtatia.sdk.auth.phone.countries.PhoneCountries
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input

class PhoneCountriesViewModelFactory(private val data: List<CountryCallingCode>) : ViewModelProvider.Factory {

    companion object {

        /**
         * Serves both as the RuntimeViewModel name and as the viewModel key in
         * PhoneCountriesBottomSheet.
         */
        const val FEATURE_NAME = "PhoneCountries"
    }

    /**
     * The cast is unchecked because this RuntimeViewModel is returned whatever modelClass is
     * requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return RuntimeViewModel<PhoneCountries.State, PhoneCountries.Action, PhoneCountries.Effect>(
            FEATURE_NAME,
            {
                Out(PhoneCountries.State.Content(data)) {
                    // Publish the initial state to the view before any action arrives
                    input { it.showState(state) }
                }
            },
            { PhoneCountriesBusinessLogic(it.showEffect, it.source) }
        ) as T
    }
}
