package app.spay

/** What a screen hands its view model: a status screen (BaseCardStatusViewModel.handleAction), the order screen (PaymentOrderViewModel.handleAction). */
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

    /** The amounts carousel settled on a page: the card at that place pays. */
    data class ClickOnPage(val position: Int) : Action()
    /** Pay in parts (BNPL) instead of the whole amount. */
    object RestartBnpl : Action()
    /** Another payment source: the next of the user's cards. */
    object ChooseAnotherWay : Action()
    sealed class Pay : Action() {
        /** Pay from the chosen card's own funds. */
        class OnlyCardFunds : Pay()
    }
    /** A hint was tapped away. */
    data class CloseHint(val hint: HintHelper) : Action()
    /** The bonuses switch was turned on or off. */
    data class SwitchBonuses(val on: Boolean) : Action()
    object BottomSheetLaunch : Action()
    object BottomSheetClosed : Action()
}
