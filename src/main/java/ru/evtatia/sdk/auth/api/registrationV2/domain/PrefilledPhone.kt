package ru.evtatia.sdk.auth.api.registrationV2.domain

import ru.evtatia.sdk.auth.api.model.CountryCallingCode

/**
 * Prefilled value for the phone number.
 *
 * @property value phone number
 * @property countryCallingCode calling country code of prefilled phone number
 */
data class PrefilledPhone(
    val value: String,
    val countryCallingCode: CountryCallingCode
)
