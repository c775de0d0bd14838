/*
 * Four invoice operations; each answer carries an error block that tells success from refusal.
 */
package com.obvator.welritec.paylibpayment.api.network.invoice

import com.obvator.welritec.paylibpayment.api.network.response.invoice.GetInvoiceResponse
import com.obvator.welritec.paylibpayment.api.network.response.invoice.InvoicePaymentResponse
import com.obvator.welritec.paylibpayment.api.network.response.invoice.SmsConfirmResponse

/** Invoice calls to the paylib backend. */
interface InvoiceNetworkClient {
    suspend fun getInvoice(invoiceId: String): GetInvoiceResponse
    /**
     * The answer's constraints give the code's length, lifetime and resend timing.
     */
    suspend fun requestSmsWithVerifyCode(invoiceId: String): SmsConfirmResponse
    /**
     * smsCode is the code the user entered from that SMS.
     */
    suspend fun verifyPhoneNumber(invoiceId: String, smsCode: String): SmsConfirmResponse
    suspend fun payInvoice(invoiceId: String, paymentMethod: String): InvoicePaymentResponse
}
