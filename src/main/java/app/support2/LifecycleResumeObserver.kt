package app.support2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

// Resumes the coroutine waiting in awaitStarted once the lifecycle has reached at least STARTED.
class LifecycleResumeObserver(private val cont: CancellableContinuation<Unit>) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (cont.isActive && source.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            cont.resume(Unit)
        }
    }
}
