package app.spay

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Suspends until the flow completes or the calling scope is cancelled.
 */
suspend fun CoroutineScope.collectFlow(flow: Flow<Any?>, screen: BnplScreenBinding, context: Context, kind: Int) {
    // kind 0 uses collector mode 1, any other kind uses collector mode 0
    flow.collect(ScreenCollector(screen, context, if (kind == 0) 1 else 0))
}
