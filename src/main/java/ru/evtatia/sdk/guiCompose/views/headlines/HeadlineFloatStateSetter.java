/*
 * Wraps a MutableFloatState so that a one-argument callback can push a float into it through one
 * of twelve static setters. The constructor stores the state and the $variant selector. invoke
 * unboxes its argument as a Float and hands the state and the value to the setter that $variant
 * picks. It returns whatever that setter returns.
 */
package ru.evtatia.sdk.guiCompose.views.headlines;

import androidx.compose.runtime.MutableFloatState;

import kotlin.jvm.functions.Function1;

public final class HeadlineFloatStateSetter implements Function1 {
    // Selects which headline's state-update lambda is invoked
    public final int $variant;
    /**
     * Every invoke passes this same state object to the chosen setter.
     */
    public final MutableFloatState $maxActionWidth$delegate;

    public HeadlineFloatStateSetter(MutableFloatState mutableFloatState, int variant) {
        $variant = variant;
        $maxActionWidth$delegate = mutableFloatState;
    }

    @Override
    public final Object invoke(Object value) {
        int variant = this.$variant;
        float floatValue = (Float) value;
        // Values 0 to 4 map to HeadlinesDefaultKt, 5 to 9 to HeadlinesLargeKt, 10 to the first
        // setter in HeadlinesSmallKt, and anything else to its second. For example, 7 reaches
        // HeadlinesLargeKt.setMaxActionWidthThird, and 11 or -1 reach
        // HeadlinesSmallKt.setMaxActionWidthSecond.
        switch (variant) {
            case 0:
                return HeadlinesDefaultKt.setMaxActionWidthFirst($maxActionWidth$delegate, floatValue);
            case 1:
                return HeadlinesDefaultKt.setMaxActionWidthSecond($maxActionWidth$delegate, floatValue);
            case 2:
                return HeadlinesDefaultKt.setMaxActionWidthThird($maxActionWidth$delegate, floatValue);
            case 3:
                return HeadlinesDefaultKt.setMaxActionWidthFourth($maxActionWidth$delegate, floatValue);
            case 4:
                return HeadlinesDefaultKt.setMaxActionWidthFifth($maxActionWidth$delegate, floatValue);
            case 5:
                return HeadlinesLargeKt.setMaxActionWidthFirst($maxActionWidth$delegate, floatValue);
            case 6:
                return HeadlinesLargeKt.setMaxActionWidthSecond($maxActionWidth$delegate, floatValue);
            case 7:
                return HeadlinesLargeKt.setMaxActionWidthThird($maxActionWidth$delegate, floatValue);
            case 8:
                return HeadlinesLargeKt.setMaxActionWidthFourth($maxActionWidth$delegate, floatValue);
            case 9:
                return HeadlinesLargeKt.setMaxActionWidthFifth($maxActionWidth$delegate, floatValue);
            case 10:
                return HeadlinesSmallKt.setMaxActionWidthFirst($maxActionWidth$delegate, floatValue);
            default:
                return HeadlinesSmallKt.setMaxActionWidthSecond($maxActionWidth$delegate, floatValue);
        }
    }
}
