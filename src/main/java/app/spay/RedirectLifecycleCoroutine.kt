/*
 * Runs a FlowCollectJob over the flow each time the activity reaches the given lifecycle state,
 * cancelling it below that state; result code 0 selects job mode 0, others mode 1.
 */
package app.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import spay.sdk.RedirectActivity

internal suspend fun RedirectActivity.collectOnLifecycle(
    state: Lifecycle.State,
    flow: Flow<*>,
    userTokenManager: RedirectActivity,
    resultCode: Int,
) {
    repeatOnLifecycle(
        state,
        FlowCollectJob(
            flow, null,
            userTokenManager, if (resultCode == 0) 0 else 1
        )
    )
}
