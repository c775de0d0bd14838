// Stand-in for the Yandex Mobile Ads Vungle adapter internals (not served by any registry): only what
// VungleNativeAdapter calls.
package com.yandex.mobile.ads.mediation.nativeads

import com.vungle.ads.InitializationListener
import com.vungle.ads.VungleError
import com.yandex.mobile.ads.mediation.vungle.VungleNativeListener

/** Continues a load when the SDK has started; an error fails it. */
class VungleInitializationListener(
    private val listener: VungleNativeListener,
    private val adapter: VungleNativeAdapter,
    private val params: VungleNativeAdLoader.Params,
) : InitializationListener {
    override fun onSuccess() {}

    override fun onError(error: VungleError) {
        listener.yandexListener.onAdFailedToLoad(listener.errorFactory.createError(error))
    }
}
