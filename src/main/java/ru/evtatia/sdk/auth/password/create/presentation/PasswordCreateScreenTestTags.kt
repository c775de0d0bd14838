/*
 * Defines the test tag strings for the length, numbers and case validation views and for the
 * agreement link of the password creation screen, so UI tests can find those nodes. Each value is
 * prefixed with the screen name.
 */
package ru.evtatia.sdk.auth.password.create.presentation

import androidx.annotation.VisibleForTesting

@VisibleForTesting
public object PasswordCreateScreenTestTags {

    const val PASSWORD_CREATE_SCREEN_VALIDATE_LENGTH = "PasswordCreateScreen.validateLengthView"
    const val PASSWORD_CREATE_SCREEN_VALIDATE_NUMBERS = "PasswordCreateScreen.validateNumbersView"
    const val PASSWORD_CREATE_SCREEN_VALIDATE_CASE = "PasswordCreateScreen.validateCaseView"
    const val PASSWORD_CREATE_SCREEN_AGREEMENT_LINK = "PasswordCreateScreen.agreementLink"

}
