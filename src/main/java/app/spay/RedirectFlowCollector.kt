package app.spay

import kotlinx.coroutines.flow.StateFlow
import spay.sdk.RedirectActivity

/**
 * Suspends until cancelled, because collecting a StateFlow never completes.
 */
internal suspend fun StateFlow<*>.collectRedirectFlow(
    activity: RedirectActivity,
    lifecycleState: Int
) {
    // Variant 0 collects with collector mode 2, every other variant with mode 3
    collect(RedirectEventCollector(activity, if (lifecycleState == 0) 2 else 3))
}
