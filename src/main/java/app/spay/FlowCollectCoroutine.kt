package app.spay

import kotlinx.coroutines.flow.Flow

internal suspend fun Flow<*>.collectFlow(
    userTokenManager: FlowCollectTarget,
    resultCode: Int,
) {
    // Each variant selects its own collector mode
    val collectorMode = when (resultCode) {
        // For example 0 gives mode 4, 1 gives 0, and 2 or -1 gives 1.
        0 -> 4
        1 -> 0
        else -> 1
    }
    this.collect(SpayFlowCollector2(userTokenManager, collectorMode))
}
