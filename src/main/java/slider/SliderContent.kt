package slider

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.Velocity
import app.swiperefresh.SliderState
import app.swiperefresh.snapOffset
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/**
 * The swipe-to-refresh layout that app.swiperefresh.ContentLambda restarts with its composer: the
 * content under a nested-scroll connection whose drag pulls state's indicator (half the finger
 * delta, never below 0), a release past refreshTriggerDistance calls onRefresh, and the indicator
 * is drawn over the content. While no drag is running the indicator settles at the trigger
 * distance when refreshing (state enabled), else at 0. The captured values arrive resolved, so
 * default flags are not read.
 */
fun SliderContent(
    state: SliderState,
    onRefresh: () -> Unit,
    modifier: Modifier,
    swipeEnabled: Boolean,
    refreshTriggerDistance: Float,
    indicatorAlignment: Alignment,
    indicatorPadding: PaddingValues,
    indicator: (SliderState, Float, Composer, Int) -> Unit,
    clipIndicatorToPadding: Boolean,
    content: (Composer, Int) -> Unit,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    val layout: @Composable () -> Unit = {
        val scope = rememberCoroutineScope()
        val connection = remember(state, scope) {
            object : NestedScrollConnection {
                fun pull(y: Float): Offset {
                    if (y > 0f) state.dragging.value = true
                    else if (state.getPosition().roundToInt() == 0) state.dragging.value = false
                    val delta = (state.getPosition() + y * 0.5f).coerceAtLeast(0f) - state.getPosition()
                    if (abs(delta) < 0.5f) return Offset.Zero
                    scope.launch { state.mutatorMutex.mutate(MutatePriority.UserInput) { snapOffset(state, delta) } }
                    return Offset(0f, delta / 0.5f)
                }

                fun pulls(source: NestedScrollSource) =
                    swipeEnabled && !state.getEnabled() && source == NestedScrollSource.Drag

                override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
                    if (pulls(source) && available.y < 0f) pull(available.y) else Offset.Zero

                override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
                    if (pulls(source) && available.y > 0f) pull(available.y) else Offset.Zero

                override suspend fun onPreFling(available: Velocity): Velocity {
                    if (!state.getEnabled() && state.getPosition() >= refreshTriggerDistance) onRefresh()
                    state.dragging.value = false
                    return Velocity.Zero
                }
            }
        }
        LaunchedEffect(state.dragging.value, state.getEnabled()) {
            if (!state.dragging.value) {
                state.mutatorMutex.mutate { state.position.animateTo(if (state.getEnabled()) refreshTriggerDistance else 0f) }
            }
        }
        Box(modifier.nestedScroll(connection)) {
            content(currentComposer, 0)
            Box(
                Modifier.matchParentSize().let { if (clipIndicatorToPadding) it.clipToBounds() else it }.padding(indicatorPadding),
                contentAlignment = indicatorAlignment
            ) {
                indicator(state, refreshTriggerDistance, currentComposer, 0)
            }
        }
    }
    // A composable lambda runs as a (Composer, Int) function, the form this restart target is called in.
    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    (layout as (Composer, Int) -> Unit)(composer, changed)
}
