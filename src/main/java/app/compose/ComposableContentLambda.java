package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.swiperefresh.SliderState;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * Composable body that redraws myRefreshIndicator with the captured content and spacing.
 */
public final class ComposableContentLambda implements Function2 {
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
        // OR-ing in bit 1 forces the restarted group to recompose instead of skipping.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        ComponentsKt.myRefreshIndicator(content, spacing, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
