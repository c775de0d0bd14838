/*
 * Couples a pull-to-refresh indicator to nested scrolling through one shared SliderState. Upward
 * drag is taken before the child scrolls, to push the indicator back, and downward drag the child
 * leaves over pulls it down; releasing at or past triggerOffset calls onRefresh. Scrolling
 * consumes nothing while enabled is false, while the state reports enabled, or for any source
 * other than touch drag.
 */
package app.swiperefresh;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.compose.ui.input.nestedscroll.NestedScrollSource;
import androidx.compose.ui.unit.Velocity;

import app.coroutines.CoroutineLauncher;
import app.coroutines.CoroutineScope;
import app.dispatch2.DispatchLambda;
import app.lists.ListUtils;

import coroutine.Continuation2;

public final class SwipeRefreshNestedScroll implements NestedScrollConnection {
    public final CoroutineScope scope;
    public final DispatchLambda onRefresh;
    public final SliderState state;
    /**
     * Indicator position a release must reach for onRefresh to be called.
     */
    public float triggerOffset;
    public boolean enabled;

    public SwipeRefreshNestedScroll(SliderState state, CoroutineScope scope, DispatchLambda onRefresh) {
        this.scope = scope;
        this.onRefresh = onRefresh;
        this.state = state;
    }

    /**
     * Moves the indicator by half the vertical scroll, clamped at 0, and returns the scroll
     * consumed. Position 10 with y -30 gives 10 - 15 = -5, clamped to 0, so the move is -10 and
     * the consumed y is -10 / 0.5 = -20, leaving -10 for the child.
     */
    public final long scrollIndicatorBy(long available) {
        SliderState sliderState = state;
        if (Offset.getY_impl(available) > 0.0f) {
            // Pulling down marks a drag; pushing up clears it only once the position rounds to 0.
            sliderState.dragging.setValue(true);
        } else if (ListUtils.roundToInt(sliderState.getPosition()) == 0) {
            sliderState.dragging.setValue(false);
        }
        float position = sliderState.getPosition() + Offset.getY_impl(available) * 0.5f;
        float newPosition = position < 0.0f ? 0.0f : position;
        float coerced = newPosition - sliderState.getPosition();
        // Moves under half a pixel consume nothing and pass to the child; the position change
        // itself is applied by the launched coroutine, not here.
        if (Math.abs(coerced) >= 0.5f) {
            DragMutateLambda action = new DragMutateLambda(this, coerced, null);
            CoroutineLauncher.launch(scope, null, null, action, 3);
            return OffsetKt.Offset(0.0f, coerced / 0.5f);
        }
        return Offset.Companion.getZero_F1C5BW0();
    }

    @Override
    public final long onPreScroll_OzD1aCk(long available, int source) {
        if (!enabled) {
            return Offset.Companion.getZero_F1C5BW0();
        }
        if (state.getEnabled()) {
            return Offset.Companion.getZero_F1C5BW0();
        }
        if (!NestedScrollSource.equals_impl0(source, NestedScrollSource.Companion.getDrag_WNlRxjI())) {
            return Offset.Companion.getZero_F1C5BW0();
        }
        // Only upward drag is handled before the child, so a pulled indicator retracts before the
        // content scrolls.
        if (!(Offset.getY_impl(available) < 0)) {
            return Offset.Companion.getZero_F1C5BW0();
        }
        return scrollIndicatorBy(available);
    }

    @Override
    public final long onPostScroll_DzOQY0M(long consumed, long available, int source) {
        if (!enabled) {
            return Offset.Companion.getZero_F1C5BW0();
        }
        if (state.getEnabled()) {
            return Offset.Companion.getZero_F1C5BW0();
        }
        if (!NestedScrollSource.equals_impl0(source, NestedScrollSource.Companion.getDrag_WNlRxjI())) {
            return Offset.Companion.getZero_F1C5BW0();
        }
        // Only downward drag that the child did not consume pulls the indicator.
        if (!(Offset.getY_impl(available) > 0)) {
            return Offset.Companion.getZero_F1C5BW0();
        }
        return scrollIndicatorBy(available);
    }

    @Override
    public final Object onPreFling_QWom1Mo(long available, Continuation2 frame) {
        SliderState sliderState = state;
        // A release at or past triggerOffset refreshes unless the state reports enabled. Dragging
        // is cleared either way, and zero velocity is returned so the fling is left to the child.
        if (!sliderState.getEnabled() && sliderState.getPosition() >= triggerOffset) {
            onRefresh.invoke();
        }
        sliderState.dragging.setValue(false);
        return Velocity.box_impl(Velocity.Companion.getZero_9UxMQ8M());
    }
}
