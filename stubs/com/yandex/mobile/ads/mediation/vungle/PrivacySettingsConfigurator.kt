// Stand-in for the Yandex Mobile Ads Vungle adapter internals (not served by any registry): only what
// VungleNativeAdapter calls.
package com.yandex.mobile.ads.mediation.vungle

/** Hands consent and age flags to the SDK (absent here). */
class PrivacySettingsConfigurator {
    fun configure(userConsent: Boolean?, ageRestrictedUser: Boolean?) {}
}
