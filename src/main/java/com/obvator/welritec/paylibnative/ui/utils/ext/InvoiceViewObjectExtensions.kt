package com.obvator.welritec.paylibnative.ui.utils.ext

import com.obvator.welritec.paylibnative.ui.screens.invoice.viewobjects.InvoiceViewObject
import com.obvator.welritec.paylibpayment.api.domain.entity.Invoice
import java.math.BigDecimal

/**
 * The invoice as its header shows it. The amount comes in minor units (kopecks), so 15000 RUB
 * shows as "150.00 RUB"; with no amount there is nothing to show.
 */
internal fun Invoice.toInvoiceViewObject(isSandbox: Boolean): InvoiceViewObject =
    InvoiceViewObject(
        invoiceId = invoiceId,
        icon = icon,
        title = title,
        visibleAmount = amount?.let { listOfNotNull(BigDecimal.valueOf(it, 2).toPlainString(), currency).joinToString(" ") },
        isSandbox = isSandbox,
    )
