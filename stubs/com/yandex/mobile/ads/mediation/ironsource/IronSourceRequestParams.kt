// Stand-in for the Yandex Mobile Ads IronSource (LevelPlay) adapter internals (not served by any registry):
// only what LevelPlayRewardedAdapter calls.
package com.yandex.mobile.ads.mediation.ironsource

/** Reads the app key, instance id and privacy flags from the extras. */
class IronSourceRequestParams(private val localExtras: Map<String, Any>, private val serverExtras: Map<String, String>) {
    class AdParams(val appKey: String, val instanceId: String)

    fun parseAdParams(): AdParams? {
        val appKey = serverExtras["app_key"]
        val instanceId = serverExtras["instance_id"]
        return if (appKey.isNullOrBlank() || instanceId.isNullOrBlank()) null else AdParams(appKey, instanceId)
    }

    fun parseUserConsent() = localExtras["user_consent"] as? Boolean
    fun parseAgeRestrictedUser() = localExtras["age_restricted_user"] as? Boolean
}
