package app.provider.callback

/**
 * Equality comes from eventData alone, in line with hashCode, which only adds a fixed term.
 */
data class ReviewAnalyticsEvent(val eventData: Map<*, *>) {

    // 249895160 is "sdkInfo".hashCode() * 31, the share of the fixed event name.
    override fun hashCode(): Int {
        return eventData.hashCode() + 249895160
    }

    override fun toString(): String {
        return "ReviewAnalyticsEvent(eventName=sdkInfo, eventData=$eventData)"
    }
}
