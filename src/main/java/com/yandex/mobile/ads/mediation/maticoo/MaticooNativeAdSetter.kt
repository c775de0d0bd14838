/*
 * Stores each native ad it receives on the adapter, replacing any ad stored earlier.
 */
package com.yandex.mobile.ads.mediation.maticoo

import com.maticoo.sdk.ad.nativead.NativeAd

class MaticooNativeAdSetter(val holder: MaticooNativeAdapter) :
    Function1<NativeAd, Unit> {
    override fun invoke(nativeAd: NativeAd) {
        holder.nativeAd = nativeAd
    }
}
