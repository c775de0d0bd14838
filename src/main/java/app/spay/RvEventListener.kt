package app.spay

/** Takes the events of the SDK's list items (a ClickHandler). */
typealias RvEventListener = (Any?) -> Unit

fun RvEventListener.onEvent(event: Any?) = invoke(event)
