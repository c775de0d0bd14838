/*
 * Models one analytics event: a required action name, optional string fields, key-value
 * properties, and a timestamp taken when the object is built.
 */
package ru.pellalor.platform.clickstream.clickstreamlite.internal.models

import kotlinx.serialization.Serializable
import ru.pellalor.platform.clickstream.clickstreamlite.internal.utils.TimeUtils

/**
 * Encoding goes through EventSerializer, which omits fields left at their defaults. The geo,
 * network and battery fields are var so they can be set after creation.
 */
@Serializable(with = EventSerializer::class)
internal data class Event(
    val eventAction: String,
    val eventType: String = "",
    var geoLatitude: String = "",
    var geoLongitude: String = "",
    var cellularProvider: String = "",
    var batteryLevel: String = "",
    var connectionType: String = "",
    var internalIP: String = "",
    val eventCategory: String = "",
    val value: String = "",
    val properties: List<EventProperty> = emptyList(),
    val timeStamp: String = TimeUtils.currentTimeStamp()
) {

    /**
     * business event constructor
     */
    constructor(eventAction: String, eventCategory: String, value: String, properties: ArrayList<EventProperty>) :
            this(
                eventAction = eventAction,
                eventType = "business",
                eventCategory = eventCategory,
                value = value,
                properties = properties
            )
}
