package com.obvator.welritec.paylibnative.ui.config

/**
 * Settings of the payment sheet; isSandbox: payments go to the test backend and screens say so;
 * isBrandInfoCacheEmpty: no merchant brand info has been kept from an earlier sheet;
 * isWelritecOptionEnabled: the invoice screen offers the Welritec option.
 */
internal data class WelritecConfig(
    val isSandbox: Boolean,
    val isBrandInfoCacheEmpty: Boolean = true,
    val isWelritecOptionEnabled: Boolean = true,
)
