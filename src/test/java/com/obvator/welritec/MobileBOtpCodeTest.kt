/*
 * Runs SmsCodeValidator over one set of SMS constraints, changing the code and the send time, and
 * counts which of the two expiry callbacks fires.
 */
package com.obvator.welritec

import com.obvator.welritec.paylibnative.ui.screens.mobileconfirm.SmsCodeValidator
import com.obvator.welritec.paylibpayment.api.network.entity.invoice.SmsConfirmConstraints
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MobileBOtpCodeTest {
    @Test
    fun validatorRejectsBadFormAndExpiredCodes() {
        val now = System.currentTimeMillis() / 1000L
        // Sent now, in seconds, with a new request allowed; "123" and "12a4" failing below shows
        // the code must be four digits.
        val fresh = SmsConfirmConstraints(4, "[0-9]+", 60, now, 30, true)
        var expired = 0
        var expiredNoResend = 0
        val validator = SmsCodeValidator()
        assertTrue(validator.validate("1234", fresh, { expired++ }, { expiredNoResend++ }))
        assertFalse(validator.validate("12a4", fresh, { expired++ }, { expiredNoResend++ }))
        assertFalse(validator.validate("123", fresh, { expired++ }, { expiredNoResend++ }))
        // 61 seconds after sending the code counts as expired, and with a new request available
        // the first callback fires.
        assertFalse(validator.validate("1234", fresh.copy(smsSentTime = now - 61), { expired++ }, { expiredNoResend++ }))
        // The same age with no new request available fires the second callback instead.
        assertFalse(validator.validate("1234", fresh.copy(smsSentTime = now - 61, isNewRequestSmsAvailable = false), { expired++ }, { expiredNoResend++ }))
        // Each expiry callback fired exactly once, so the format failures called neither.
        assertEquals(1, expired)
        assertEquals(1, expiredNoResend)
    }
}
