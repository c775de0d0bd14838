// Stand-in for the Yandex Mobile Ads Vungle adapter internals (not served by any registry): only what
// VungleNativeAdapter calls.
package com.yandex.mobile.ads.mediation.vungle

/** Supplies the default collaborators. */
object VungleDependencies {
    fun bidderTokenSource() = BidderTokenSource()
    fun privacySettingsConfigurator() = PrivacySettingsConfigurator()
    fun nativeAdLoaderFactory() = NativeAdLoaderFactory()
}
