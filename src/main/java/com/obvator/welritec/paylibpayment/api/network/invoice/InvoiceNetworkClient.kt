package com.obvator.welritec.paylibpayment.api.network.invoice

import com.obvator.welritec.paylibpayment.api.network.response.invoice.InvoicePaymentResponse
import com.obvator.welritec.paylibpayment.api.network.response.invoice.SmsConfirmResponse

/** Invoice calls to the paylib backend. */
interface InvoiceNetworkClient {
    suspend fun requestSmsWithVerifyCode(invoiceId: String): SmsConfirmResponse
    suspend fun verifyPhoneNumber(invoiceId: String, smsCode: String): SmsConfirmResponse
    suspend fun payInvoice(invoiceId: String, paymentMethod: String): InvoicePaymentResponse
}
