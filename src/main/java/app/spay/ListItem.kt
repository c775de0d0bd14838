package app.spay

/** An item of the SDK's lists, told apart by its key. */
open class ListItem(@JvmField val key: Any)
