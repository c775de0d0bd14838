/*
 * Wraps a SliderState, a spacing value and a flag word so that a later call with a Composer
 * redraws ComponentsKt.myRefreshIndicator with them and returns the shared b0_2.a value.
 */
package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.swiperefresh.SliderState;

import jj.b0_2;

import xj.p_2;

public final class ComposableContentLambda implements p_2 {
    public final SliderState content;
    public final float spacing;
    public final int flags;

    public ComposableContentLambda(SliderState content, float spacing, int flags) {
        this.content = content;
        this.spacing = spacing;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // Bit 0 is set on the stored flags before updateChangedFlags runs, so stored flags 6 go in
        // as 7.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        ComponentsKt.myRefreshIndicator(content, spacing, composer, updateChangedFlags);
        return b0_2.a;
    }
}
