/*
 * Waits for a Lifecycle through a one-time observer that is removed in finally, whether the wait
 * resumes, is cancelled or fails.
 */
package app.support2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import kotlinx.coroutines.suspendCancellableCoroutine

// Suspends until the lifecycle has reached at least STARTED.
suspend fun Lifecycle.awaitStarted() {
    // Returns at once without suspending or adding an observer.
    if (currentState.isAtLeast(Lifecycle.State.STARTED)) return
    var observer: LifecycleObserver? = null

    try {
        suspendCancellableCoroutine<Unit> { cont ->
            val resumeObserver =
                LifecycleResumeObserver(cont)

            // Kept outside the lambda so finally can remove the observer after cancellation as
            // well as after resumption.
            observer = resumeObserver
            addObserver  (resumeObserver)
        }
    } finally {
        observer ?.let { removeObserver(it) }
    }
}
