package app.spay

/** The SDK auth request timed out. */
class TimeoutState : BaseResult()
