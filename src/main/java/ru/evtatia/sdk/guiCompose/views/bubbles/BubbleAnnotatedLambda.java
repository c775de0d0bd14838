/*
 * Replays a chat bubble whose content is an AnnotatedString, with incoming, outgoing and system
 * variants in BubblesKt picked by type. Text, modifier, enabled flag, a one-argument click handler
 * and the changed and defaults ints are captured once. Each invoke adds the caller's Composer and
 * int and calls the chosen variant with the same argument order.
 */
package ru.evtatia.sdk.guiCompose.views.bubbles;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BubbleAnnotatedLambda implements Function2 {
    // Selects which composable this lambda re-invokes.
    public final int type;
    public final AnnotatedString text;
    public final Modifier modifier;
    public final boolean enabled;
    /**
     * A one-argument callback, unlike the no-argument handlers of the avatar and button lambdas;
     * it is passed through untouched.
     */
    public final Function1 onClick;
    public final int changed;
    public final int defaults;

    public BubbleAnnotatedLambda(AnnotatedString text, Modifier modifier, boolean enabled, Function1 onClick, int changed, int defaults, int type) {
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
        // 0 is incoming and 1 is outgoing; every other value, including 2 or any negative number,
        // is the system bubble.
        switch (type) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    return BubblesKt.invokeIncomingAnnotatedBubble(text, modifier, enabled, onClick, changed, defaults, composer, intValue);
                }
            case 1:
                {
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    return BubblesKt.invokeOutgoingAnnotatedBubble(text, modifier, enabled, onClick, changed, defaults, composer, intValue);
                }
            default:
                {
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    return BubblesKt.invokeSystemAnnotatedBubble(text, modifier, enabled, onClick, changed, defaults, composer, intValue);
                }
        }
    }
}
