/*
 * Captures the arguments of a single-slot composable so it can be rerun later as a (Composer,
 * Integer) function. Two constructors fill the same fields: one stores a Painter and fixes
 * $variant at 2, the other stores a Function0 with a variant the caller gives. invoke casts the
 * shared $action field back to the type its branch expects. It then forwards the title, modifier,
 * style and the two int flags to an action headline in HeadlinesDefaultKt or HeadlinesLargeKt, or
 * to EmptyStateSmallViewKt.restartEmptyStateSmallView.
 */
package ru.evtatia.sdk.guiCompose.views.headlines;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import ru.evtatia.sdk.guiCompose.views.emptystates.EmptyStateSmallViewKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HeadlineSlotComposable implements Function2 {
    // Selects which composable is restarted
    public final int $variant;
    public final String $title;
    public final Modifier $modifier;
    public final int $titleStyle;
    // Holds a Function0 for the headline variants and a Painter for the empty state
    public final Object $action;
    public final int $$changed;
    public final int $$default;

    public HeadlineSlotComposable(String title, Modifier modifier, Painter painter, int titleStyle, int changed, int defaults) {
        // Fixing the value at 2 sends every instance built here to the default branch, the only
        // branch that casts $action to Painter.
        $variant = 2;
        this.$title = title;
        this.$modifier = modifier;
        this.$action = painter;
        this.$titleStyle = titleStyle;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // The variant and the stored type of $action must agree: 0 and 1 cast to Function0, and
        // anything else casts to Painter. Passing 2 or any other value to the Function0
        // constructor makes that cast throw ClassCastException.
        switch ($variant) {
            case 0:
                {
                    Function0 action = (Function0) this.$action;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    return HeadlinesDefaultKt.restartActionHeadline($title, $modifier, $titleStyle, action, $$changed, $$default, composer, intValue);
                }
            case 1:
                {
                    Function0 action = (Function0) this.$action;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    return HeadlinesLargeKt.restartActionHeadline($title, $modifier, $titleStyle, action, $$changed, $$default, composer, intValue);
                }
            default:
                {
                    Painter painter = (Painter) this.$action;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    return EmptyStateSmallViewKt.restartEmptyStateSmallView($title, $modifier, painter, $titleStyle, $$changed, $$default, composer, intValue);
                }
        }
    }

    public HeadlineSlotComposable(String title, Modifier modifier, int titleStyle, Function0 action, int changed, int defaults, int variant) {
        $variant = variant;
        $title = title;
        $modifier = modifier;
        $titleStyle = titleStyle;
        $action = action;
        $$changed = changed;
        $$default = defaults;
    }
}
