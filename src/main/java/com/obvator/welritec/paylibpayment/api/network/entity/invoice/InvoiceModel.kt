package com.obvator.welritec.paylibpayment.api.network.entity.invoice

/** The invoice block of the backend's invoice answer. */
data class InvoiceModel(val order: InvoiceOrder? = null)
