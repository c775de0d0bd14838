/*
 * Holds two MutableState values and recomposition flags and, when invoked with a Composer, calls
 * one of two screens with them: mode 0 goes to OverviewScreen, and every other mode goes to
 * UserProfileScreen.
 */
package app.ladder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DualStateContent implements Function2 {
    public final int mode;
    public final MutableState firstState;
    public final MutableState secondState;
    public final int flags;

    /**
     * The constructor takes the mode last, and it is final, so the screen an instance calls never
     * changes over its lifetime.
     */
    public DualStateContent(MutableState mutableState, MutableState mutableState2, int flags, int mode) {
        this.mode = mode;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is unboxed but not used; only the stored flags, with the lowest bit
        // set, are passed on after updateChangedFlags.
        switch (this.mode) {
            case 0: {
                int iChanged = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                OverviewScreenKt.OverviewScreen(this.firstState, this.secondState, composer, iChanged);
                break;
            }
            default: {
                int iChanged2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                UserProfileKt.UserProfileScreen(this.firstState, this.secondState, composer, iChanged2);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
