package com.obvator.welritec.paylibpayment.api.network.response.invoice

import com.obvator.welritec.paylibpayment.api.network.entity.ErrorModel
import com.obvator.welritec.paylibpayment.api.network.entity.invoice.InvoiceModel

/** Answer to loading an invoice: the error block, the invoice and the merchant's image. */
data class GetInvoiceResponse(val error: ErrorModel? = null, val invoice: InvoiceModel? = null, val image: String? = null)
