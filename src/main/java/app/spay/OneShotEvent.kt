package app.spay

/** A value that is handed out once: later reads get null. */
class OneShotEvent<T>(private val content: T) {
    private var handled = false

    fun getContentIfNotHandled(): T? = if (handled) null else content.also { handled = true }
}
