package com.obvator.welritec.paylibnative.ui.widgets.paymentways.viewobjects

import com.obvator.welritec.paylibnative.ui.widgets.paymentways.PaymentWayItem

/** A payment way as the list shows it. */
internal data class PaymentWayVO(val id: PaymentWayItem.PaymentWay2, val isSelected: Boolean)
