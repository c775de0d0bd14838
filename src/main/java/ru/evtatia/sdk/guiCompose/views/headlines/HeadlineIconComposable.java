/*
 * Captures the arguments of an icon headline so it can be rerun later as a (Composer, Integer)
 * function. The constructor stores the title, modifier, a Painter, an int tint, a Function0 and
 * two int flags, together with the $variant selector. invoke casts its two Object arguments to
 * Composer and int and forwards all stored values unchanged to one of ten static
 * restartIconHeadline functions spread over HeadlinesDefaultKt, HeadlinesLargeKt and
 * HeadlinesSmallKt. Every field is final, so one instance always reruns the same headline with the
 * same inputs.
 */
package ru.evtatia.sdk.guiCompose.views.headlines;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HeadlineIconComposable implements Function2 {
    // Selects which headline composable is restarted
    public final int $variant;
    public final String $title;
    public final Modifier $modifier;
    /**
     * $iconProvider holds the Painter given to the constructor and is passed as the third argument
     * of every restart call.
     */
    public final Painter $iconProvider;
    public final int $iconTint;
    public final Function0 $icon;
    /**
     * Both $$changed and $$default are fixed at construction and forwarded as they are. The int
     * that varies per call arrives instead as the second argument of invoke and is passed last.
     */
    public final int $$changed;
    public final int $$default;

    /**
     * variant comes last in the parameter list but is the only argument that controls dispatch.
     * Any int is accepted, with no range check.
     */
    public HeadlineIconComposable(String title, Modifier modifier, Painter painter, int iconTint, Function0 icon, int changed, int defaults, int variant) {
        $variant = variant;
        $title = title;
        $modifier = modifier;
        $iconProvider = painter;
        $iconTint = iconTint;
        $icon = icon;
        $$changed = changed;
        $$default = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // 0 to 3 reach the first to fourth functions of HeadlinesDefaultKt, 4 to 7 the first to
        // fourth of HeadlinesLargeKt, 8 the first of HeadlinesSmallKt, and every other value the
        // second of HeadlinesSmallKt. For example, 6 calls
        // HeadlinesLargeKt.restartIconHeadlineThird, while 9, 100 and -1 all land on
        // HeadlinesSmallKt.restartIconHeadlineSecond.
        switch ($variant) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    // This cast unboxes the per-call int. A null or non-Integer argument throws
                    // here, before any headline code runs.
                    int intValue = (Integer) changedObject;
                    return HeadlinesDefaultKt.restartIconHeadlineFirst($title, $modifier, $iconProvider, $iconTint, $icon, $$changed, $$default, composer, intValue);
                }
            case 1:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    return HeadlinesDefaultKt.restartIconHeadlineSecond($title, $modifier, $iconProvider, $iconTint, $icon, $$changed, $$default, composer, intValue);
                }
            case 2:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    return HeadlinesDefaultKt.restartIconHeadlineThird($title, $modifier, $iconProvider, $iconTint, $icon, $$changed, $$default, composer, intValue);
                }
            case 3:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    return HeadlinesDefaultKt.restartIconHeadlineFourth($title, $modifier, $iconProvider, $iconTint, $icon, $$changed, $$default, composer, intValue);
                }
            case 4:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    return HeadlinesLargeKt.restartIconHeadlineFirst($title, $modifier, $iconProvider, $iconTint, $icon, $$changed, $$default, composer, intValue);
                }
            case 5:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    return HeadlinesLargeKt.restartIconHeadlineSecond($title, $modifier, $iconProvider, $iconTint, $icon, $$changed, $$default, composer, intValue);
                }
            case 6:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    return HeadlinesLargeKt.restartIconHeadlineThird($title, $modifier, $iconProvider, $iconTint, $icon, $$changed, $$default, composer, intValue);
                }
            case 7:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    return HeadlinesLargeKt.restartIconHeadlineFourth($title, $modifier, $iconProvider, $iconTint, $icon, $$changed, $$default, composer, intValue);
                }
            case 8:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    return HeadlinesSmallKt.restartIconHeadlineFirst($title, $modifier, $iconProvider, $iconTint, $icon, $$changed, $$default, composer, intValue);
                }
            default:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    return HeadlinesSmallKt.restartIconHeadlineSecond($title, $modifier, $iconProvider, $iconTint, $icon, $$changed, $$default, composer, intValue);
                }
        }
    }
}
