package ru.evtatia.sdk.auth.phone.enter.impl

import ru.evtatia.sdk.auth.api.login.LoginRepository
import ru.evtatia.sdk.auth.api.model.CountryCallingCode
import ru.evtatia.sdk.auth.phone.enter.PhoneEnter
import ru.evtatia.sdk.auth.utils.callApi

/**
 * Interactor of the phone entry, returning the resulting actions.
 */
interface PhoneEnterInteractor {

    /**
     * Sends the [phone] typed for [country] in the process [processId] (null opens a new one).
     */
    suspend fun enterPhone(processId: String?, country: CountryCallingCode, phone: String): PhoneEnter.Action
}

/**
 * Sign-in phone entry over the login API; the number goes with its country prefix.
 */
class AuthPhoneEnterInteractor(private val repository: LoginRepository) : PhoneEnterInteractor {

    override suspend fun enterPhone(processId: String?, country: CountryCallingCode, phone: String): PhoneEnter.Action =
        callApi({ repository.enterPhone(processId, country.phonePrefix + phone) }, { PhoneEnter.Action.EnterPhoneSuccess(it) }) { PhoneEnter.Action.ShowFailure(it) }
}
