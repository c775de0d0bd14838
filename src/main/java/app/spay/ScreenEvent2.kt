package app.spay

/** Common supertype of the events the SDK's screens send to its reducer. */
abstract class ScreenEvent2
