/*
 * Test tag strings for the phone confirmation screen's code input, texts and buttons. Each value
 * carries the object name as a prefix, so these tags cannot match the tags of other screens.
 */
package ru.evtatia.sdk.auth.phone.confirm.presentation

import androidx.annotation.VisibleForTesting

/**
 * VisibleForTesting marks these tags as meant for tests that find nodes by tag.
 */
@VisibleForTesting
internal object PhoneConfirmTestTags {
    const val SMS_CODE_INPUT = "PhoneConfirmTestTags.smsCodeInput"
    const val TITLE_TEXT = "PhoneConfirmTestTags.titleText"
    const val DESCRIPTION_TEXT = "PhoneConfirmTestTags.descriptionText"
    const val CODE_ERROR_TEXT = "PhoneConfirmTestTags.codeErrorText"
    const val RESEND_SMS_BUTTON = "PhoneConfirmTestTags.resendSmsButton"
    const val FORGOT_BUTTON = "PhoneConfirmTestTags.forgotButton"
}
