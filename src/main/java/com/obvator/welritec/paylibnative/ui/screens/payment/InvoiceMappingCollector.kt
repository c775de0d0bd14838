/*
 * Adapts a downstream collector of invoice view objects so it can be handed to an invoice flow's
 * collect call, as InvoiceMappingFlow does.
 */
package com.obvator.welritec.paylibnative.ui.screens.payment

import com.obvator.welritec.paylibnative.ui.screens.invoice.viewobjects.InvoiceViewObject
import com.obvator.welritec.paylibnative.ui.utils.ext.toInvoiceViewObject
import com.obvator.welritec.paylibpayment.api.domain.entity.Invoice
import kotlinx.coroutines.flow.FlowCollector

// Maps each received invoice to its view object and passes it downstream.
internal class InvoiceMappingCollector(
    private val collector: FlowCollector<InvoiceViewObject>
) : FlowCollector<Invoice> {

    override suspend fun emit(value: Invoice) {
        // isSandbox is fixed to false, so every view object produced along this path is built as
        // non-sandbox.
        return collector.emit(value.toInvoiceViewObject(isSandbox = false))
    }
}
