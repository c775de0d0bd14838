package app.spay

/** Where the SDK's screen view models report their analytics events. */
fun interface Analytics {
    fun track(event: AnalyticsEvent)
}
