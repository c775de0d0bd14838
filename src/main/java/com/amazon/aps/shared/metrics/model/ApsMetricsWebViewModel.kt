package com.amazon.aps.shared.metrics.model

import org.json.JSONObject

data class ApsMetricsWebViewModel(
    /**
     * ID of the session that captured the metric
     */
    var sessionId: String? = null,

    /**
     * Bid ID
     */
    var bidId: String? = null,

    /**
     * Ad format
     */
    var adFormat: String? = null,

    /**
     * Placement properties
     */
    var placement: JSONObject? = null,

    /**
     * Web view session metrics payload
     */
    var webViewSessionEventPayload: JSONObject? = null
) : ApsMetricsEventBase() {

    /**
     * Key under which this event is grouped in the metrics payload.
     */
    override fun getJsonKeyName() = "wv"

    override fun isToSendDeviceInfo() = true

    /**
     * Map members to individual keys in a JSONObject
     */
    override fun toJsonObject(): JSONObject = super.toJsonObject().apply {
        // Null fields are left out of the JSON rather than sent as null; keys are abbreviated to
        // keep the payload short.
        sessionId?.let { put("sid", it) }
        bidId?.let { put("bi", it) }
        adFormat?.let { put("af", it) }
        placement?.let { put("pl", it) }
        webViewSessionEventPayload?.let { put("wvp", it) }
    }
}
