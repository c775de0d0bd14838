/*
 * Holds the slider's shared state: an animatable position starting at 0, a mutex that callers such
 * as dispatchScrollDelta hold while moving it, and observable enabled and dragging flags.
 */
package app.swiperefresh

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class SliderState(initialValue: Boolean) {
    @JvmField
    val position: Animatable<Float, AnimationVector1D> = Animatable(0f)

    /**
     * mutate cancels a running mutation of equal or lower priority, so a newer caller takes over.
     */
    @JvmField
    val mutatorMutex: MutatorMutex = MutatorMutex()

    @JvmField
    val enabled: MutableState<Boolean> = mutableStateOf(initialValue)

    @JvmField
    val dragging: MutableState<Boolean> = mutableStateOf(false)

    fun getPosition(): Float {
        return position.value
    }

    fun getEnabled(): Boolean {
        return enabled.value
    }
}
