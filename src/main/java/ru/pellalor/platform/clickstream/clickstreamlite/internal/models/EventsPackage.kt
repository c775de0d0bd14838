/*
 * Groups a list of events with meta and profile data into one serializable object.
 */
package ru.pellalor.platform.clickstream.clickstreamlite.internal.models

import kotlinx.serialization.Serializable

@Serializable
internal data class EventsPackage(
    val meta: EventMeta,
    val profile: ProfileData,
    val data: List<Event>
)
