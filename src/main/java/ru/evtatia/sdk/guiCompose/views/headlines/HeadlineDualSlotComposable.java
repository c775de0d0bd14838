/*
 * Captures the arguments of a two-action headline so it can be run again later as a (Composer,
 * Integer) function. The constructor fixes the title, modifier, secondary text, style, both
 * Function0 callbacks and two int flags. invoke casts its two Object arguments and forwards
 * everything to a static restartDualActionHeadline in HeadlinesDefaultKt or HeadlinesLargeKt,
 * chosen by $variant.
 */
package ru.evtatia.sdk.guiCompose.views.headlines;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HeadlineDualSlotComposable implements Function2 {
    // Selects which headline composable is restarted
    public final int $variant;
    public final String $title;
    public final Modifier $modifier;
    public final String $secondaryText;
    public final int $titleStyle;
    public final Function0 $action;
    public final Function0 $actionRight;
    public final int $$changed;
    public final int $$default;

    public HeadlineDualSlotComposable(String title, Modifier modifier, String secondaryText, int titleStyle, Function0 action, Function0 actionRight, int changed, int defaults, int variant) {
        $variant = variant;
        $title = title;
        $modifier = modifier;
        $secondaryText = secondaryText;
        $titleStyle = titleStyle;
        $action = action;
        $actionRight = actionRight;
        $$changed = changed;
        $$default = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Only 0 picks HeadlinesDefaultKt. Every other value, including 1 or a negative number,
        // falls to the default branch and reaches HeadlinesLargeKt.
        switch ($variant) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    // Unboxing throws NullPointerException if the argument is null, and the cast
                    // throws ClassCastException if it is not an Integer.
                    int intValue = (Integer) changedObject;
                    return HeadlinesDefaultKt.restartDualActionHeadline($title, $modifier, $secondaryText, $titleStyle, $action, $actionRight, $$changed, $$default, composer, intValue);
                }
            default:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    return HeadlinesLargeKt.restartDualActionHeadline($title, $modifier, $secondaryText, $titleStyle, $action, $actionRight, $$changed, $$default, composer, intValue);
                }
        }
    }
}
