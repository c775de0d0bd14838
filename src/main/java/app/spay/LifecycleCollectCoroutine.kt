package app.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Uses the fragment's own lifecycle and suspends until it is destroyed, restarting the job on
 * every entry into the state.
 */
internal suspend fun BottomSheetFragment.collectOnLifecycle(
    state: Lifecycle.State,
    status: Flow<*>,
    userTokenManager: BottomSheetFragment,
    resultCode: Int,
) {
    // Variant 0 runs job mode 1, every other variant runs job mode 0
    repeatOnLifecycle(
        state,
        FlowCollectJob2(
            status, null,
            userTokenManager, if (resultCode == 0) 1 else 0
        )
    )
}
