/*
 * One key with an optional value attached to an event; value defaults to an empty string but may
 * be null.
 */
package ru.melrano.mobile.clickstream.models.data

import java.io.Serializable

import we.Keep

data class AnalyticsProperty(
        @get:Keep val key: String,
        @get:Keep val value: String? = "") : Serializable
