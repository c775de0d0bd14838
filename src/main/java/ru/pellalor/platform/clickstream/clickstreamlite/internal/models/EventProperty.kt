/*
 * Holds one key-value string pair in an event's properties list.
 */
package ru.pellalor.platform.clickstream.clickstreamlite.internal.models

import kotlinx.serialization.Serializable

@Serializable
internal data class EventProperty(val key: String, val value: String)
