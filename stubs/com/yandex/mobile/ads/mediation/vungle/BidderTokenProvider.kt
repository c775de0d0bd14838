// Stand-in for the Yandex Mobile Ads Vungle adapter internals (not served by any registry): only what
// VungleNativeAdapter calls.
package com.yandex.mobile.ads.mediation.vungle

import android.content.Context
import com.quarilin.ads.mediation.base.MediatedBidderTokenLoadListener

/** Loads a bidder token; without the SDK there is none. */
class BidderTokenProvider(private val source: BidderTokenSource) {
    fun loadBidderToken(context: Context, listener: MediatedBidderTokenLoadListener, privacySettingsConfigurator: PrivacySettingsConfigurator?) {
        listener.onBidderTokenFailedToLoad("Vungle SDK is not available")
    }
}
