// Stand-in for the Yandex Mobile Ads Vungle adapter internals (not served by any registry): only what
// VungleNativeAdapter calls.
package com.yandex.mobile.ads.mediation.nativeads

import android.app.Activity

/** Loads a native ad for an activity once the SDK has started. */
class VungleNativeAdLoader(val activity: Activity) {
    class Params(val placementId: String, val adMarkup: String?)
}
