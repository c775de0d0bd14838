package app.spay

/** What a status screen hands its view model (BaseCardStatusViewModel.handleAction). */
sealed class Action : SpayUtils() {
    /** The screen was started. */
    object InitialState : Action()

    /** The user closed the screen. */
    object Close : Action()

    /** The screen's view after it was first shown; SECOND: it left the view. */
    class FlowState private constructor() : Action() {
        companion object {
            @JvmField val SECOND = FlowState()
        }
    }
}
