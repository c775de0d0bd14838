// Stand-in for the Yandex Mobile Ads Vungle adapter internals (not served by any registry): only what
// VungleNativeAdapter calls.
package com.yandex.mobile.ads.mediation.vungle

import com.quarilin.ads.mediation.nativeads.MediatedNativeAdapterListener
import com.yandex.mobile.ads.mediation.nativeads.VungleCallbackHolder

/** Creates the SDK-side listener of a load. */
class NativeListenerFactory {
    fun create(callbackHolder: VungleCallbackHolder, errorFactory: VungleErrorFactory, yandexListener: MediatedNativeAdapterListener) =
        VungleNativeListener(callbackHolder, errorFactory, yandexListener)
}
