// Stand-in for the Yandex Mobile Ads Vungle adapter internals (not served by any registry): only what
// VungleNativeAdapter calls.
package com.yandex.mobile.ads.mediation.vungle

import android.app.Activity
import com.yandex.mobile.ads.mediation.nativeads.VungleNativeAdLoader

/** Creates a native ad loader for an activity. */
class NativeAdLoaderFactory {
    fun create(activity: Activity) = VungleNativeAdLoader(activity)
}
