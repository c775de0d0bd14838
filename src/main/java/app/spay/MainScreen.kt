package app.spay

/** The SDK's main (order) screen as a navigation target. */
object MainScreen
