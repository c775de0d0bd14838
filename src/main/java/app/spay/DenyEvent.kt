package app.spay

/** A helper the user tapped, as the helpers screen hands it to its view model. */
class DenyEvent(@JvmField val payload: TextPair<*, *>) : SpayUtils()
