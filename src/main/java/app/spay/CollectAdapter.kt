/*
 * A Flow whose collect branches on kind, and each branch reads source as a different type. Kinds
 * 0, 1, 2 and 5 pass a ForwardingCollector to an inner collect, kinds 3 and 4 emit values
 * directly, kind 6 runs a suspend block, and every other kind goes to the last branch. A source of
 * the wrong type for its kind fails with ClassCastException on the first collect.
 */
package app.spay

import flows.ForwardingCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import scopes.CollectLambda
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// kind selects how source is turned into emitted values
class CollectAdapter(val source: Any?, val kind: Int) : Flow<Any?> {

    /**
     * A bare block always gets kind 6, so it takes the lambda branch below.
     */
    constructor(block: suspend FlowCollector<Any?>.() -> Unit) : this(block, 6)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            // Kinds 0 and 2 read the same source type and differ only in the number passed to
            // ForwardingCollector, 9 here and 3 there.
            0 -> (source as ScopeFactory).collect(ForwardingCollector(collector, 9))
            1 -> {
                val lt = source as tm.h1_2
                lt.b.collect(ForwardingCollector(collector, 1))
            }
            2 -> (source as ScopeFactory).collect(ForwardingCollector(collector, 3))
            3 -> {
                // Elements are emitted in array order, nulls included, and an empty array finishes
                // without emitting.
                val elements = source as Array<*>
                elements.forEach { element ->
                    collector.emit(element)
                }
            }
            4 -> {
                // The source itself is the single value, so a null source still emits one null.
                collector.emit(source)
            }
            5 -> (source as tm.w_2).collect(ForwardingCollector(collector, 19))
            6 -> {
                @Suppress("UNCHECKED_CAST")
                val lambda = source as suspend FlowCollector<Any?>.() -> Unit
                // The block runs with um.w_2 as its receiver, built from the downstream collector
                // and the current coroutine context.
                val safeCollector = um.w_2(collector, coroutineContext)
                try {
                    safeCollector.lambda()
                } finally {
                    // Being in finally, this runs whether the block completes, throws or is
                    // cancelled.
                    safeCollector.releaseIntercepted()
                }
            }
            else -> suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                val flowCollectorAdapter = CollectLambda(source as tm.q_2, collector, null, 29)
                val wrappedContext = qm.e2_2(continuation.context, continuation, 1)
                ko.d.y(wrappedContext, wrappedContext, flowCollectorAdapter)
            }
        }
    }
}
