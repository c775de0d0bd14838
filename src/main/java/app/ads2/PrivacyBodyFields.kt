/*
 * Groups consent, GDPR and COPPA values with an optional standards list, its JSON form and
 * data-use consent.
 */
package app.ads2

import org.json.JSONObject

internal data class PrivacyBodyFields(
    val openRtbConsent: Int,
    val whitelistedPrivacyStandardsList: List<String>?,
    val openRtbGdpr: Int,
    val openRtbCoppa: Int?,
    val privacyListAsJson: JSONObject?,
    val piDataUseConsent: String?,
)
