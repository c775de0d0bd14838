package com.obvator.welritec.paylibdomain.impl.invoice

import com.obvator.welritec.paylibdomain.api.invoice.InvoiceHolder
import com.obvator.welritec.paylibpayment.api.domain.entity.Invoice
import com.obvator.welritec.paylibpayment.api.network.invoice.InvoiceNetworkClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Loads the invoice being paid from the paylib backend, anew for each collector. A refused call
 * or an answer without the order fails the flow.
 */
internal class InvoiceHolderImpl(
    private val invoiceId: String,
    private val invoiceNetworkClient: InvoiceNetworkClient,
) : InvoiceHolder {

    override val invoice: Flow<Invoice> = flow {
        val response = invoiceNetworkClient.getInvoice(invoiceId)
        val order = response.invoice?.order
        if (response.error?.code != 0 || order == null) {
            error("throw exception for [getInvoice] error not success: ${response.error?.userMessage}")
        }
        emit(Invoice(invoiceId, order.orderId, response.image, order.description, order.amount, order.currency))
    }
}
