package ru.evtatia.sdk.auth.analytics

/**
 * An event of the sign-in screens handed to the host's analytics, known by its name.
 */
abstract class AnalyticsEvent(val name: String)

/**
 * The host's receiver of sign-in analytics events.
 */
fun interface AnalyticsLogger {
    fun onNewEvent(event: AnalyticsEvent)
}
