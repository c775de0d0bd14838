package com.obvator.welritec.paylibnative.ui.launcher.domain

import com.obvator.welritec.paylibnative.ui.common.PaymentResultStatus

/** Told how the payment sheet ended, before the sheet closes. */
internal interface FinishCodeReceiver {
    fun notifyPaymentComplete()

    /** The sheet ends with this outcome; null when none was decided. */
    fun finish(status: PaymentResultStatus?)
}
