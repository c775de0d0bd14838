/*
 * Wraps an event, a shared MutableState and a stored change mask into a two-argument function that
 * Compose calls with a Composer to draw an event body. Variants 0, 1 and 2 all render
 * OverviewScreenKt.EventBodyUpcomingGame. Any other variant renders OverviewScreenKt.EventBody.
 * Every field is set once in the constructor and reused unchanged on each call.
 */
package app.ladder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obnevo.cyviza.screens.model.EventModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EventContentLambda implements Function2 {
    public final int variant;
    public final EventModel event;
    public final MutableState state;
    /**
     * Compose change mask captured at construction. Each call passes a copy of it with bit 0 set,
     * never the raw value.
     */
    public final int changed;

    public EventContentLambda(EventModel event, MutableState state, int changed, int variant) {
        this.variant = variant;
        this.event = event;
        this.state = state;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer;
        // The first argument must be a Composer. The second is unboxed but its value is never
        // used, and a non-Integer argument fails at the cast.
        composer = (Composer) obj;
        ((Integer) changedArg).intValue();
        switch (this.variant) {
            case 0: {
                // Setting bit 0 before RecomposeScopeImplKt.updateChangedFlags asks Compose to
                // recompose the body whatever the other flags say. For example, changed 6 becomes
                // 7 before the update.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                EventModel eventModel = this.event;
                MutableState mutableState = this.state;
                OverviewScreenKt.EventBodyUpcomingGame(eventModel, mutableState, composer, updateChangedFlags);
                break;
            }
            case 1: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                EventModel eventModel = this.event;
                MutableState mutableState = this.state;
                OverviewScreenKt.EventBodyUpcomingGame(eventModel, mutableState, composer, updateChangedFlags);
                break;
            }
            case 2: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                EventModel eventModel = this.event;
                MutableState mutableState = this.state;
                OverviewScreenKt.EventBodyUpcomingGame(eventModel, mutableState, composer, updateChangedFlags);
                break;
            }
            // Reached for every variant outside 0 to 2, negative values included.
            default: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                EventModel eventModel = this.event;
                MutableState mutableState = this.state;
                OverviewScreenKt.EventBody(eventModel, mutableState, composer, updateChangedFlags);
                break;
            }
        }
        // Unit is returned because the body is drawn for its effect on the Composer, not for a
        // value.
        return Unit.INSTANCE;
    }
}
