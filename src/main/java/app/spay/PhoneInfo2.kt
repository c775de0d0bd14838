package app.spay

/** The sheet closed before the gateway answered the session. */
object PhoneInfo2 : ScreenEvent2()
