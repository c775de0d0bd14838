/*
 * Collects one flow into a TextCollector built from the same binding and application context; the
 * two entry points differ only in the action code they pass, 1 or 0.
 */
package app.spay

import android.content.Context
import kotlinx.coroutines.flow.Flow

class ContextFlowCollector(
    private val flow: Flow<Any?>,
    private val binding: TextBinding,
    private val appContext: Context
) {
    suspend fun collectFirst() {
        flow.collect(
            TextCollector(
                binding = this@ContextFlowCollector.binding,
                appContext = this@ContextFlowCollector.appContext,
                action = 1
            )
        )
    }

    suspend fun collectSecond() {
        flow.collect(
            TextCollector(
                binding = this@ContextFlowCollector.binding,
                appContext = this@ContextFlowCollector.appContext,
                action = 0
            )
        )
    }
}
