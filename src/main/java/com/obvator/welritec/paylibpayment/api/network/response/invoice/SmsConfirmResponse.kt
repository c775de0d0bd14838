package com.obvator.welritec.paylibpayment.api.network.response.invoice

import com.obvator.welritec.paylibpayment.api.network.entity.ErrorModel
import com.obvator.welritec.paylibpayment.api.network.entity.invoice.SmsConfirmConstraints

/** Answer to an SMS request or an SMS code check for an invoice. */
data class SmsConfirmResponse(val error: ErrorModel? = null, val smsConfirmConstraints: SmsConfirmConstraints? = null)
