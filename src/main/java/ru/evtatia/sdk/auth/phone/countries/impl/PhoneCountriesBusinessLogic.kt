/*
 * Handles the country picker's single action. The state is never changed, the picked country is
 * emitted as CloseScreen, and the next action is awaited from source without the list being
 * redisplayed.
 */
package ru.evtatia.sdk.auth.phone.countries.impl

import ru.evtatia.sdk.auth.phone.countries.PhoneCountries
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

/**
 * The list stays as it is; a picked country closes the picker with it.
 */
internal class PhoneCountriesBusinessLogic(
    private val showEffect: suspend (PhoneCountries.Effect) -> Unit,
    private val source: suspend () -> PhoneCountries.Action,
) : (PhoneCountries.State, PhoneCountries.Action) -> Out<PhoneCountries.State, PhoneCountries.Action> {

    /**
     * The when has one branch because PhoneCountrySelected is the only Action.
     */
    override fun invoke(
        state: PhoneCountries.State,
        action: PhoneCountries.Action
    ): Out<PhoneCountries.State, PhoneCountries.Action> = when (action) {
        is PhoneCountries.Action.PhoneCountrySelected -> Out(state) {
            output { showEffect(PhoneCountries.Effect.CloseScreen(action.country)) }
            input(source)
        }
    }
}
