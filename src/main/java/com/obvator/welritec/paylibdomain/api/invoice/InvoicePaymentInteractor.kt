package com.obvator.welritec.paylibdomain.api.invoice

import com.obvator.welritec.paylibdomain.api.entity.ConfirmPaymentResult
import com.obvator.welritec.paylibdomain.api.entity.PaymentStatusPayload

/** Pays the invoice and asks how the payment ended; waitSec: how long the backend may hold the answer. */
interface InvoicePaymentInteractor {
    suspend fun confirmPayment(): Result<ConfirmPaymentResult>

    suspend fun getPaymentStatusForExecutedInvoice(waitSec: Long?): Result<PaymentStatusPayload>
}
