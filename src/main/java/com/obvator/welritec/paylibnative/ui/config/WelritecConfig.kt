package com.obvator.welritec.paylibnative.ui.config

/**
 * Settings of the payment sheet; isSandbox: payments go to the test backend and screens say so;
 * isBrandInfoCacheEmpty: no merchant brand info has been kept from an earlier sheet.
 */
internal data class WelritecConfig(
    val isSandbox: Boolean,
    val isBrandInfoCacheEmpty: Boolean = true,
)
