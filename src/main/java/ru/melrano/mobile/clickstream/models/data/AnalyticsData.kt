/*
 * Holds one clickstream event as strings: category, action, type, value and timestamp, plus device
 * context (location, carrier, battery, connection, IP) and optional key-value properties.
 */
package ru.melrano.mobile.clickstream.models.data

import java.io.Serializable

import we.Keep

data class AnalyticsData @JvmOverloads constructor(
    @get:Keep val eventCategory: String? = null,
    @get:Keep val eventAction: String = "",
    @get:Keep val eventType: String? = null,
    @get:Keep val value: String? = null,
    @get:Keep val timeStamp: String = "",
    @get:Keep val geoLatitude: String? = null,
    @get:Keep val geoLongitude: String? = null,
    @get:Keep val cellularProvider: String? = null,
    @get:Keep val batteryLevel: String? = null,
    @get:Keep val connectionType: String? = null,
    @get:Keep val internalIP: String? = null,
    @get:Keep val properties: List<AnalyticsProperty>? = null) : Serializable {
        /**
         * Declared in the body, so equals, hashCode, toString and copy ignore it; a copy starts at
         * 0.
         */
        var syntheticId: Long = 0
    }
