package com.obvator.welritec

import app.payment.config.RuStoreBackendUrlProvider
import com.obvator.welritec.paylibdomain.api.invoice.InvoiceHolder
import com.obvator.welritec.paylibdomain.api.mobileb.SmsCodeVerificationException
import com.obvator.welritec.paylibdomain.impl.mobileb.interactors.MobileBOtpCodeInteractorImpl
import com.obvator.welritec.paylibnative.ui.screens.mobileconfirm.SmsCodeValidator
import com.obvator.welritec.paylibpayment.api.domain.entity.Invoice
import com.obvator.welritec.paylibpayment.api.network.entity.invoice.SmsConfirmConstraints
import com.obvator.welritec.paylibpayment.impl.domain.network.invoice.InvoiceNetworkClientImpl
import com.obvator.welritec.paylibplatform.impl.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import welritec.backend.PaylibBackendStandIn

@RunWith(RobolectricTestRunner::class)
class MobileBOtpCodeTest {
    private lateinit var backend: PaylibBackendStandIn
    private lateinit var client: InvoiceNetworkClientImpl

    @Before
    fun setUp() {
        backend = PaylibBackendStandIn()
        System.setProperty("welritec.backend.url", backend.baseUrl())
        client = InvoiceNetworkClientImpl(RuStoreBackendUrlProvider())
    }

    @After
    fun tearDown() {
        System.clearProperty("welritec.backend.url")
        backend.close()
    }

    @Test
    fun smsCodeIsRefusedWhenWrongAndAcceptedWhenRight() = runBlocking {
        val holder = object : InvoiceHolder {
            override val invoice = flowOf(Invoice("inv-1"))
        }
        val interactor = MobileBOtpCodeInteractorImpl(holder, client, Dispatchers())
        assertEquals(4, interactor.requestSmsWithVerifyCode().getOrThrow().smsCodeLength)
        val code = backend.sentCode("inv-1")
        val wrong = if (code == "0000") "1111" else "0000"

        assertTrue(interactor.verifyPhoneNumber(wrong).exceptionOrNull() is SmsCodeVerificationException)
        assertTrue(interactor.verifyPhoneNumber(code).isSuccess)
    }

    @Test
    fun invoicePaymentStaysUnpaid() = runBlocking {
        val answer = client.payInvoice("inv-1", "CARD")
        assertEquals("unpaid", answer.invoiceStatus)
        assertTrue(answer.error!!.code != 0)
    }

    @Test
    fun validatorRejectsBadFormAndExpiredCodes() {
        val now = System.currentTimeMillis() / 1000L
        val fresh = SmsConfirmConstraints(4, "[0-9]+", 60, now, 30, true)
        var expired = 0
        var expiredNoResend = 0
        val validator = SmsCodeValidator()
        assertTrue(validator.validate("1234", fresh, { expired++ }, { expiredNoResend++ }))
        assertFalse(validator.validate("12a4", fresh, { expired++ }, { expiredNoResend++ }))
        assertFalse(validator.validate("123", fresh, { expired++ }, { expiredNoResend++ }))
        assertFalse(validator.validate("1234", fresh.copy(smsSentTime = now - 61), { expired++ }, { expiredNoResend++ }))
        assertFalse(validator.validate("1234", fresh.copy(smsSentTime = now - 61, isNewRequestSmsAvailable = false), { expired++ }, { expiredNoResend++ }))
        assertEquals(1, expired)
        assertEquals(1, expiredNoResend)
    }
}
