package com.obvator.welritec.paylibnative.ui.config

import com.obvator.welritec.paylibnative.api.entity.WelritecNativeTheme
import com.obvator.welritec.paylibnative.ui.core.longpolling.LongPollingParams

/**
 * Settings of the payment sheet; isSandbox: payments go to the test backend and screens say so;
 * isBrandInfoCacheEmpty: no merchant brand info has been kept from an earlier sheet;
 * isWelritecOptionEnabled: the invoice screen offers the Welritec option; deviceAuthEnabled: a card
 * payment is confirmed with the device's biometric prompt first; pollingParams: how long and
 * how often the payment's status is asked; nativeTheme: the theme the host asked for.
 */
internal data class WelritecConfig(
    val isSandbox: Boolean,
    val isBrandInfoCacheEmpty: Boolean = true,
    val isWelritecOptionEnabled: Boolean = true,
    val deviceAuthEnabled: Boolean = false,
    val pollingParams: LongPollingParams? = null,
    val nativeTheme: WelritecNativeTheme? = null,
) {
    fun isBrandInfoLoaded(): Boolean = !isBrandInfoCacheEmpty

    fun isBrandInfoLoadingDisabled(): Boolean = !isBrandInfoCacheEmpty

    fun isDeviceAuthEnabled(): Boolean = deviceAuthEnabled

    fun getLongPollingParams(): LongPollingParams? = pollingParams

    fun getWelritecNativeTheme(): WelritecNativeTheme? = nativeTheme
}
