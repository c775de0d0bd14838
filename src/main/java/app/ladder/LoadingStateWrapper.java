/*
 * Two-mode restart callback that treats the untyped other field differently by mode. Mode 0 reads
 * it as a MutableState and redraws the league toss event body. Other modes read it as a Modifier
 * and pass it, the index, the change bits and the incoming Integer to an external loading-screen
 * function, returning whatever that function returns.
 */
package app.ladder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import ru.evtatia.sdk.kassa.payments.ui.compose.LoadingStateScreenKt;

public final class LoadingStateWrapper implements xj.p_2 {
    public final int changedBits;
    public final int index;
    public final int mode;
    // A MutableState for mode 0, a Modifier otherwise
    public final Object other;

    public LoadingStateWrapper(Object other, int index, int changedBits, int mode) {
        this.mode = mode;
        this.other = other;
        this.index = index;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                MutableState state = (MutableState) this.other;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Mode 0 ignores the incoming Integer and derives its flags from changedBits with
                // the low bit set.
                int iChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                OverviewScreenKt.eventBodyLeagueToss(state, this.index, composer, iChanged);
                return jj.b0_2.a;
            }
            default: {
                Modifier modifier = (Modifier) this.other;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return LoadingStateScreenKt.c(modifier, this.index, this.changedBits, composer, intValue);
            }
        }
    }
}
