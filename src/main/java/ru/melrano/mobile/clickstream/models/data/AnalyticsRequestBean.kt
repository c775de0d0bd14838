/*
 * Bundles a batch of events with meta and profile string maps into one request; every part
 * defaults to empty, so it can be built with no arguments.
 */
package ru.melrano.mobile.clickstream.models.data

import java.io.Serializable

import we.Keep

data class AnalyticsRequestBean(
    @get:Keep
    val meta: Map<String, String> = emptyMap(),
    @get:Keep
    val profile: Map<String, String> = emptyMap(),
    @get:Keep
    val data: List<AnalyticsData> = emptyList()) : Serializable
