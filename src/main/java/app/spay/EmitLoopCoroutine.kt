/*
 * Emits null into the collector exactly twice, for index 0 and index 1.
 */
package app.spay

import kotlinx.coroutines.flow.FlowCollector

private suspend fun emitLoopCoroutine(loop: FlowCollector<Any?>) {
    var index = 0
    do {
        loop.emit(null)
        index++
    } while (index < 2)
}
