// Stand-in for the Yandex Mobile Ads IronSource (LevelPlay) adapter internals (not served by any registry):
// only what LevelPlayRewardedAdapter calls.
package com.yandex.mobile.ads.mediation.ironsource

import android.content.Context

/** Hands consent and age flags to the SDK (absent here). */
class PrivacySettingsConfigurator {
    fun configure(context: Context, userConsent: Boolean?, ageRestrictedUser: Boolean?) {}
}
