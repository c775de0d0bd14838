package com.obvator.welritec.paylibnative.ui.screens.paymenterror

import com.obvator.welritec.paylibnative.ui.common.PaymentResultStatus
import com.obvator.welritec.paylibnative.ui.routing.ButtonAction

/** The error screen a payment check ends on: its text, its button and the sheet's outcome. */
internal data class PaymentErrorParams(
    val description: String?,
    val primaryButton: ButtonAction,
    val paymentResultStatus: PaymentResultStatus,
)
