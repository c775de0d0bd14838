// Stand-in for the Yandex Mobile Ads Vungle adapter internals (not served by any registry): only what
// VungleNativeAdapter calls.
package com.yandex.mobile.ads.mediation.vungle

import com.quarilin.ads.mediation.nativeads.MediatedNativeAdapterListener
import com.yandex.mobile.ads.mediation.nativeads.VungleCallbackHolder

/** The SDK-side listener of one native load. */
class VungleNativeListener(val callbackHolder: VungleCallbackHolder, val errorFactory: VungleErrorFactory, val yandexListener: MediatedNativeAdapterListener)
