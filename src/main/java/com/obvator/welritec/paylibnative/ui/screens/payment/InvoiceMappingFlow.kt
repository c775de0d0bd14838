/*
 * Exposes a flow of invoices as a flow of invoice view objects by wrapping each downstream
 * collector in InvoiceMappingCollector.
 */
package com.obvator.welritec.paylibnative.ui.screens.payment

import com.obvator.welritec.paylibnative.ui.screens.invoice.viewobjects.InvoiceViewObject
import com.obvator.welritec.paylibpayment.api.domain.entity.Invoice
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class InvoiceMappingFlow(
    private val source: Flow<Invoice>
) : Flow<InvoiceViewObject> {

    override suspend fun collect(collector: FlowCollector<InvoiceViewObject>) {
        // No mapping happens until collect is called, and each collect call collects source again.
        return source.collect(InvoiceMappingCollector(collector))
    }
}
