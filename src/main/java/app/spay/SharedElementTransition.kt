package app.spay

import android.transition.ChangeBounds
import android.transition.ChangeTransform
import android.transition.TransitionSet

/** Moves the outgoing sheet screen's view into the incoming one over [duration] ms. */
class SharedElementTransition(duration: Long) : TransitionSet() {
    init {
        ordering = ORDERING_TOGETHER
        addTransition(ChangeBounds()).addTransition(ChangeTransform())
        setDuration(duration)
    }
}
