package com.obvator.welritec.paylibnative.ui.widgets.paymentways

import kotlinx.coroutines.flow.MutableStateFlow

/** The payment way chosen on the sheet; null until one is chosen. */
internal class PaymentWaysState {
    val selectedWay = MutableStateFlow<PaymentWayItem.PaymentWay2?>(null)
}
