package com.obvator.welritec.paylibnative.ui.screens.paymentsuccess

import com.obvator.welritec.paylibnative.ui.common.PaymentResultStatus

/** The success screen a payment check ends on. */
internal data class PaymentSuccessParams(
    val withButton: Boolean,
    val paymentResultStatus: PaymentResultStatus,
    val showSuccessScanQrScreen: Boolean,
    val cardNumber: String?,
)
