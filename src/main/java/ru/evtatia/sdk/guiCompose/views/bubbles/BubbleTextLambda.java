/*
 * Plain-string counterpart of the annotated bubble replay: type 0, 1 and any other value call the
 * incoming, outgoing and system text bubbles in BubblesKt. Captured values are forwarded in the
 * order text, modifier, enabled, click handler, changed, defaults, followed by the caller's
 * Composer and int.
 */
package ru.evtatia.sdk.guiCompose.views.bubbles;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BubbleTextLambda implements Function2 {
    // Selects which composable this lambda re-invokes.
    public final int type;
    public final String text;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function1 onClick;
    public final int changed;
    public final int defaults;

    /**
     * The constructor takes changed, defaults and type first and enabled last, unlike the order
     * invoke passes them on, so a call site must match this signature and not the target's.
     */
    public BubbleTextLambda(int changed, int defaults, int type, Modifier modifier, String text, Function1 onClick, boolean enabled) {
        this.type = type;
        this.text = text;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Unmatched type values, for example 2 or 9, all reach the system bubble.
        switch (type) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    return BubblesKt.invokeIncomingBubble(text, modifier, enabled, onClick, changed, defaults, composer, intValue);
                }
            case 1:
                {
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    return BubblesKt.invokeOutgoingBubble(text, modifier, enabled, onClick, changed, defaults, composer, intValue);
                }
            default:
                {
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    return BubblesKt.invokeSystemBubble(text, modifier, enabled, onClick, changed, defaults, composer, intValue);
                }
        }
    }
}
