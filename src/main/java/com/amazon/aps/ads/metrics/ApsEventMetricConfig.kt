package com.amazon.aps.ads.metrics

import com.amazon.aps.ads.ApsLog
import com.amazon.device.ads.DtbSharedPreferences
import org.json.JSONArray
import org.json.JSONObject

/**
 * Holds the event metric config stored in SharedPreferences.
 *
 * The stored config is read when the singleton is first created and the result is cached in
 * memory until [reset] is called.
 *
 * The expected config schema is:
 * ```
 * {"event":[{"name":"{name_of_event}","payload":["{payload_field_to_report}"]}]}
 * ```
 *
 * An empty (or missing) "event" field represents not opted in for any event. If the saved config
 * cannot be parsed for any reason we default to an empty JSONObject.
 */
class ApsEventMetricConfig private constructor(rawConfig: String?) {

    /**
     * Any failure, including a null or empty stored string (parsed as ""), yields an empty config,
     * so no event is opted in.
     */
    private val config: JSONObject = try {
        JSONObject(rawConfig.orEmpty())
    } catch (e: Throwable) {
        ApsLog.e(TAG, "Failed to parse event metric config, defaulting to empty JSONObject")
        JSONObject()
    }

    /**
     * Parsed once here; later changes to the JSONObject from getConfig() are not seen by
     * containsEvent or payloadContains.
     */
    private val events: Map<String, Set<String>> = parseEvents(config)

    fun getConfig(): JSONObject = config

    private fun parseEvents(config: JSONObject): Map<String, Set<String>> {
        val result = HashMap<String, Set<String>>()
        val eventArray = config.optJSONArray(KEY_EVENT) ?: return result

        for (i in 0 until eventArray.length()) {
            // Entries that are not objects or lack "name" are skipped rather than failing the
            // whole config.
            val eventObj = eventArray.optJSONObject(i) ?: continue
            val name = eventObj.optString(KEY_NAME, null) ?: continue
            val payloadArray = eventObj.optJSONArray(KEY_PAYLOAD)
            val payloadFields = HashSet<String>()
            // A missing "payload" still registers the event, with no payload fields opted in.
            if (payloadArray != null) {
                for (j in 0 until payloadArray.length()) {
                    // optString turns a null or non-string entry into an empty or text value
                    // instead of throwing.
                    payloadFields.add(payloadArray.optString(j))
                }
            }
            // A repeated event name replaces the earlier entry, so the last one in the array wins.
            result[name] = payloadFields
        }
        return result
    }

    /** Returns true if the config contains the given [eventName]. */
    fun containsEvent(eventName: String): Boolean = events.containsKey(eventName)

    /** Returns true if [payloadValue] is opted in for the given [eventName]. */
    fun payloadContains(eventName: String, payloadValue: String): Boolean {
        // An unknown event gives false, not an error.
        return events[eventName]?.contains(payloadValue) == true
    }

    companion object {
        private const val TAG = "ApsEventMetricConfig"
        private const val KEY_EVENT = "event"
        private const val KEY_NAME = "name"
        private const val KEY_PAYLOAD = "payload"

        // Lazily initialized instance
        @Volatile
        private var instance: ApsEventMetricConfig? = null

        private fun getConfigFromSharedPreferences(): String? {
            return try {
                DtbSharedPreferences.getInstance().getEventMetricConfig()
            } catch (e: Throwable) {
                ApsLog.e(TAG, "Failed to read event metric config from shared preferences")
                null
            }
        }

        /**
         * Returns the single instance of [ApsEventMetricConfig]:
         *  1. The first call lazily initializes the instance, which attempts to retrieve the config
         *     from SharedPreferences. If none exists, it defaults to an empty config.
         *  2. Subsequent calls simply return the cached instance.
         *
         * Thread safety is guaranteed by double-checked locking.
         */
        @JvmStatic
        fun getInstance(): ApsEventMetricConfig {
            // The unlocked read skips locking once built; @Volatile makes the write visible to
            // other threads.
            return instance ?: synchronized(this) {
                instance ?: ApsEventMetricConfig(getConfigFromSharedPreferences())
                    .also { instance = it }
            }
        }

        /**
         * Resets the singleton so the next [getInstance] call re-reads the event metric config
         * from SharedPreferences.
         */
        @JvmStatic
        fun reset() {
            synchronized(this) {
                // Clears under the same lock as getInstance so a concurrent first call cannot
                // store a stale instance after the reset.
                instance = null
            }
        }
    }
}
