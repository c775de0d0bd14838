/*
 * Shifts the slider position by a delta at once, with no animation.
 */
package app.swiperefresh

suspend fun snapOffset(state: SliderState, delta: Float) {
    state.position.snapTo(state.position.value + delta)
}
