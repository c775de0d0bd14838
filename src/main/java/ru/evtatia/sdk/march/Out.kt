package ru.evtatia.sdk.march

/**
 * Result of one step of a feature's logic: the next state and the sources that run after it.
 * An input source ends with the next action; an output source only does its work.
 */
class Out<out STATE, ACTION>(
    val state: STATE,
    val sources: List<suspend () -> ACTION?>
) {

    class Builder<STATE, ACTION>(val state: STATE) {
        internal val sources = mutableListOf<suspend () -> ACTION?>()
    }

    companion object {
        operator fun <STATE, ACTION> invoke(
            state: STATE,
            block: Builder<STATE, ACTION>.() -> Unit
        ): Out<STATE, ACTION> {
            val builder = Builder<STATE, ACTION>(state).apply(block)
            return Out(builder.state, builder.sources.toList())
        }
    }
}

/**
 * Adds a source whose result is the next action given to the logic.
 */
fun <STATE, ACTION> Out.Builder<STATE, ACTION>.input(source: suspend () -> ACTION) {
    sources += source
}

/**
 * Adds a source that only does its work (shows an effect, say) and gives no action.
 */
fun <STATE, ACTION> Out.Builder<STATE, ACTION>.output(source: suspend () -> Unit) {
    sources += { source(); null }
}
