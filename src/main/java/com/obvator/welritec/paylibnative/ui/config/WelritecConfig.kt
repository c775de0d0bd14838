package com.obvator.welritec.paylibnative.ui.config

/** Settings of the payment sheet; isSandbox: payments go to the test backend and screens say so. */
internal data class WelritecConfig(
    val isSandbox: Boolean,
)
