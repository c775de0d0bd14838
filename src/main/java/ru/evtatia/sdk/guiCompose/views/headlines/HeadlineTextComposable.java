/*
 * Captures the arguments of a text headline with secondary text so it can be rerun later as a
 * (Composer, Integer) function. The constructor stores the text, modifier, secondary text, an int
 * style, a Function0 and two int flags, along with the $variant selector, all in final fields.
 * invoke casts the composer and the per-call int out of its Object arguments. It forwards every
 * stored value, in constructor order, to one of ten static restartTextActionHeadline functions in
 * HeadlinesDefaultKt, HeadlinesLargeKt or HeadlinesSmallKt.
 */
package ru.evtatia.sdk.guiCompose.views.headlines;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HeadlineTextComposable implements Function2 {
    // Selects which headline composable is restarted
    public final int $variant;
    public final String $text;
    public final Modifier $modifier;
    public final String $secondaryText;
    public final int $textStyle;
    /**
     * $content is a Function0 forwarded untouched; this class never calls it itself.
     */
    public final Function0 $content;
    public final int $$changed;
    /**
     * $$changed and $$default stay the same for the life of the instance, unlike the int passed to
     * each invoke. Every rerun therefore sees the flags captured at construction.
     */
    public final int $$default;

    /**
     * variant is accepted without a range check. It is the last parameter but the only one that
     * affects which function runs.
     */
    public HeadlineTextComposable(String text, Modifier modifier, String secondaryText, int textStyle, Function0 content, int changed, int defaults, int variant) {
        $variant = variant;
        $text = text;
        $modifier = modifier;
        $secondaryText = secondaryText;
        $textStyle = textStyle;
        $content = content;
        $$changed = changed;
        $$default = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // 0 to 3 reach the first to fourth functions of HeadlinesDefaultKt, 4 to 7 the first to
        // fourth of HeadlinesLargeKt, 8 the first of HeadlinesSmallKt, and every other value its
        // second. For example, 5 calls HeadlinesLargeKt.restartTextActionHeadlineSecond, and 9 or
        // -3 call HeadlinesSmallKt.restartTextActionHeadlineSecond.
        switch ($variant) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    // The per-call int is unboxed here, so a null changedObject throws
                    // NullPointerException before the headline runs.
                    int intValue = (Integer) changedObject;
                    return HeadlinesDefaultKt.restartTextActionHeadlineFirst($text, $modifier, $secondaryText, $textStyle, $content, $$changed, $$default, composer, intValue);
                }
            case 1:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    return HeadlinesDefaultKt.restartTextActionHeadlineSecond($text, $modifier, $secondaryText, $textStyle, $content, $$changed, $$default, composer, intValue);
                }
            case 2:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    return HeadlinesDefaultKt.restartTextActionHeadlineThird($text, $modifier, $secondaryText, $textStyle, $content, $$changed, $$default, composer, intValue);
                }
            case 3:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    return HeadlinesDefaultKt.restartTextActionHeadlineFourth($text, $modifier, $secondaryText, $textStyle, $content, $$changed, $$default, composer, intValue);
                }
            case 4:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    return HeadlinesLargeKt.restartTextActionHeadlineFirst($text, $modifier, $secondaryText, $textStyle, $content, $$changed, $$default, composer, intValue);
                }
            case 5:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    return HeadlinesLargeKt.restartTextActionHeadlineSecond($text, $modifier, $secondaryText, $textStyle, $content, $$changed, $$default, composer, intValue);
                }
            case 6:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    return HeadlinesLargeKt.restartTextActionHeadlineThird($text, $modifier, $secondaryText, $textStyle, $content, $$changed, $$default, composer, intValue);
                }
            case 7:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    return HeadlinesLargeKt.restartTextActionHeadlineFourth($text, $modifier, $secondaryText, $textStyle, $content, $$changed, $$default, composer, intValue);
                }
            case 8:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    return HeadlinesSmallKt.restartTextActionHeadlineFirst($text, $modifier, $secondaryText, $textStyle, $content, $$changed, $$default, composer, intValue);
                }
            // This branch is also the fallback, so a new variant number added without its own case
            // would run the second small headline.
            default:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    return HeadlinesSmallKt.restartTextActionHeadlineSecond($text, $modifier, $secondaryText, $textStyle, $content, $$changed, $$default, composer, intValue);
                }
        }
    }
}
