/*
 * Passes each native ad it receives to the listener function held by the given callback object.
 */
package com.yandex.mobile.ads.mediation.maticoo

import com.maticoo.sdk.ad.nativead.NativeAd

class MaticooNativeAdForwarder(val callback: MaticooBannerFactory2) :
    Function1<NativeAd, Unit> {
    override fun invoke(nativeAd: NativeAd) {
        callback.listener.invoke(nativeAd)
    }
}
