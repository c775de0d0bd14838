/*
 * Captures a Modifier, an item list, spacing and flags so that a later call with a Composer
 * re-invokes LinearChartKt.LinearChart with them and returns Unit.
 */
package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ComposableListLambda implements Function2 {
    public final Modifier modifier;
    public final List items;
    public final float spacing;
    public final int flags;

    public ComposableListLambda(Modifier modifier, List items, float spacing, int flags) {
        this.modifier = modifier;
        this.items = items;
        this.spacing = spacing;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // The Integer argument is only null-checked through getClass and never read; bit 0 is then
        // forced on, so stored flags 4 enter updateChangedFlags as 5.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        LinearChartKt.LinearChart(modifier, this.items, spacing, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
