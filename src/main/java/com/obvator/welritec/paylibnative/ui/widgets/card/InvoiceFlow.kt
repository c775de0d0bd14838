package com.obvator.welritec.paylibnative.ui.widgets.card

import com.obvator.welritec.paylibnative.ui.screens.invoice.viewobjects.InvoiceViewObject
import com.obvator.welritec.paylibnative.ui.utils.ext.toInvoiceViewObject
import com.obvator.welritec.paylibpayment.api.domain.entity.Invoice
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// Exposes the source invoices as their view objects.
internal class InvoiceFlow(
    private val source: Flow<Invoice>
) : Flow<InvoiceViewObject> by source.map(transform = { it.toInvoiceViewObject(true) })
