package com.obvator.welritec.paylibnative.ui.launcher.domain

/** Told how the payment sheet ended, before the sheet closes. */
internal interface FinishCodeReceiver {
    fun notifyPaymentComplete()
}
