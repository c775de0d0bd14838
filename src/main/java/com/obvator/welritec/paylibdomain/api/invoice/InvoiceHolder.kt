package com.obvator.welritec.paylibdomain.api.invoice

import com.obvator.welritec.paylibpayment.api.domain.entity.Invoice
import kotlinx.coroutines.flow.Flow

/** Holds the invoice being paid; invoice emits it once it is loaded. */
interface InvoiceHolder {
    val invoice: Flow<Invoice>
}
