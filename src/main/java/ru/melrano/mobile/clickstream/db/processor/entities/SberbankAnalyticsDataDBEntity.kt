package ru.melrano.mobile.clickstream.db.processor.entities

import java.util.SortedMap

/**
 * Объект того, что будет храниться в БД
 */
data class SberbankAnalyticsDataDBEntity(
    var ownId: Long = 0,
    var metaId: Int = 0,
    var profileId: Int = 0,
    var isSending: Boolean = false,

    var eventCategory: String? = null,
    var eventAction: String = "",
    var eventType: String? = null,
    var value: String? = null,
    var timeStamp: String = "",

    var geoLatitude: String? = null,
    var geoLongitude: String? = null,
    var cellularProvider: String? = null,
    var batteryLevel: String? = null,
    var connectionType: String? = null,
    var internalIP: String? = null,

    var propertiesMap: SortedMap<String, String>? = null,
)
