/*
 * Keeps the last pay answer between the two calls. confirmPayment stores it and
 * getPaymentStatusForExecutedInvoice reads it, so the status must be asked after a confirm on the
 * same instance. Both calls wrap their work in runCatching, so failures come back as a failed
 * Result rather than being thrown.
 */
package com.obvator.welritec.paylibdomain.impl.invoice

import com.obvator.welritec.paylibdomain.api.entity.ConfirmPaymentResult
import com.obvator.welritec.paylibdomain.api.entity.PaymentStatus
import com.obvator.welritec.paylibdomain.api.entity.PaymentStatusPayload
import com.obvator.welritec.paylibdomain.api.invoice.InvoicePaymentInteractor
import com.obvator.welritec.paylibpayment.api.domain.entity.error.WelriTecServiceFailure
import com.obvator.welritec.paylibpayment.api.network.invoice.InvoiceNetworkClient
import com.obvator.welritec.paylibpayment.api.network.response.invoice.InvoicePaymentResponse
import com.obvator.welritec.paylibplatform.api.coroutines.CoroutineDispatchers
import kotlinx.coroutines.withContext

/**
 * Pays the invoice with the given method on the paylib backend; a refusal fails with the backend's
 * message. The payment's status is the invoice status of the last answer: paid or confirmed is a
 * success, anything else an error.
 */
internal class InvoicePaymentInteractorImpl(
    private val invoiceId: String,
    private val paymentMethod: String,
    private val invoiceNetworkClient: InvoiceNetworkClient,
    private val dispatchers: CoroutineDispatchers,
) : InvoicePaymentInteractor {
    /**
     * Null until confirmPayment has run; each later confirm replaces it, even a refused one.
     */
    private var lastAnswer: InvoicePaymentResponse? = null

    override suspend fun confirmPayment(): Result<ConfirmPaymentResult> = runCatching {
        // Only the network call runs on the IO dispatcher; the checks after it run in the caller's
        // context.
        val answer = withContext(dispatchers.io) { invoiceNetworkClient.payInvoice(invoiceId, paymentMethod) }
        // Stored before the error check, so a refused payment still leaves its answer for the
        // status call.
        lastAnswer = answer
        val error = answer.error
        // A missing error block also counts as a refusal, since a null code is not 0.
        if (error?.code != 0) {
            throw WelriTecServiceFailure.PaymentFailure.InvoicePaymentError(error?.userMessage, error?.code, error?.description, null)
        }
        ConfirmPaymentResult(answer.invoiceStatus)
    }

    override suspend fun getPaymentStatusForExecutedInvoice(waitSec: Long?): Result<PaymentStatusPayload> = runCatching {
        // Fails with IllegalStateException when no confirm has run on this instance.
        val answer = checkNotNull(lastAnswer) { "invoice $invoiceId was not paid" }
        // Compared ignoring case: for example, "PAID" or "Confirmed" gives SUCCESS, and any other
        // value gives ERROR.
        val paid = answer.invoiceStatus.equals("paid", true) || answer.invoiceStatus.equals("confirmed", true)
        PaymentStatusPayload(
            paymentStatus = if (paid) PaymentStatus.SUCCESS else PaymentStatus.ERROR,
            userMessage = answer.error?.userMessage,
            isRequestWithLongPollingTimedOut = false,
            isSubscription = false,
            cardNumber = null,
        )
    }
}
