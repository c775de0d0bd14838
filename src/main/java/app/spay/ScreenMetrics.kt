package app.spay

/** The status screens' actions BaseCardStatusViewModel answers: a metric when out of view, the session's close event. */
object ScreenMetrics {
    @JvmField val VIEW_DISAPPEARED: Action = Action.FlowState.SECOND
    @JvmField val CLOSE: Action = Action.Close
}
