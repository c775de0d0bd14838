package com.obvator.welritec.paylibpayment.api.network.response.invoice

import com.obvator.welritec.paylibpayment.api.network.entity.ErrorModel

/** Answer to paying an invoice: the error block and the invoice's status after the attempt. */
data class InvoicePaymentResponse(val error: ErrorModel? = null, val invoiceStatus: String? = null)
