// Stand-in for the Yandex Mobile Ads IronSource (LevelPlay) adapter internals (not served by any registry):
// only what LevelPlayRewardedAdapter calls.
package com.yandex.mobile.ads.mediation.ironsource

/** Supplies the SDK-side collaborators. */
object IronSourceFactory {
    fun initializer() = IronSourceInitializer()
    fun privacySettingsConfigurator() = PrivacySettingsConfigurator()
    fun levelPlayRewardedController() = RewardedController()
}
