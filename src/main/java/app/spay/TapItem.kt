package app.spay

/** A hint over the helpers list, told apart by its text. */
class TapItem(@JvmField val text: UiText) : ListItem(text)
