package app.spay

/** The phone number the user entered to pay with. */
class PhoneEnteredEvent(@JvmField val phone: String) : ScreenEvent2()
