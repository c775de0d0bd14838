package app.swiperefresh

import androidx.compose.foundation.MutatePriority

// Moves the indicator by the given delta while holding the state's mutex as user input.
suspend fun dispatchScrollDelta(connection: SwipeRefreshNestedScroll, delta: Float) {
    val state = connection.state
    // UserInput priority cancels a running mutation of equal or lower priority that holds the
    // mutex.
    state.mutatorMutex.mutate(MutatePriority.UserInput) {
        snapOffset(state, delta)
    }
}
