package app.spay

/** The BNPL offer screen's actions that carry no data: its two buttons, and the screen shown or hidden. */
object BnplOfferAction {
    @JvmField val mainButtonClick = object : UserAction() {}
    @JvmField val secondaryButtonClick = object : UserAction() {}
    @JvmField val appeared = object : UserAction() {}
    @JvmField val disappeared = object : UserAction() {}
}
