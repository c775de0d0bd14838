// Stand-in for the Yandex Mobile Ads Vungle adapter internals (not served by any registry): only what
// VungleNativeAdapter calls.
package com.yandex.mobile.ads.mediation.vungle

/** Reads the app id, placement id, markup and privacy flags from the extras. */
class VungleRequestParams(private val localExtras: Map<String, Any>, private val serverExtras: Map<String, String>) {
    class AdParams(val appId: String, val placementId: String)

    fun parseAdParams(): AdParams? {
        val appId = serverExtras["app_id"]
        val placementId = serverExtras["placement_id"]
        return if (appId.isNullOrBlank() || placementId.isNullOrBlank()) null else AdParams(appId, placementId)
    }

    fun parseAdMarkup() = serverExtras["ad_markup"]
    fun parseUserConsent() = localExtras["user_consent"] as? Boolean
    fun parseAgeRestrictedUser() = localExtras["age_restricted_user"] as? Boolean
}
