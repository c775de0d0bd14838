package ru.evtatia.sdk.two_fa.analytics

/**
 * The host's receiver of 2FA analytics events.
 */
fun interface AnalyticsLogger {
    fun onNewEvent(event: AnalyticsEvent)
}
