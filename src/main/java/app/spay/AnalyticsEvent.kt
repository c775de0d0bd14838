package app.spay

/**
 * One analytics event of a screen: the metric, the screen's code and the event kind (2: a touch,
 * 12: a lifecycle event), with optional parameters; mask names the parameters left at their
 * defaults (as the SDK's callers pass them).
 */
class AnalyticsEvent(
    @JvmField val metric: Enum<*>,
    @JvmField val screen: Int,
    @JvmField val kind: Int,
    @JvmField val view: Any?,
    @JvmField val params: Any?,
    @JvmField val errorCode: Any?,
    @JvmField val errorText: Any?,
    @JvmField val mask: Int,
)
