package app.spay

/** The user left the screen: the SDK returns to the previous one. */
object GoBackAction : ScreenEvent2()
