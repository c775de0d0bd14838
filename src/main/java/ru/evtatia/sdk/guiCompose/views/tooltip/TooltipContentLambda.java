/*
 * Stores the arguments of a tooltip call: text, a Function0 content callback, a Rect of bounds, a
 * TooltipDirection, a modifier, mask and changed. invoke() casts its first argument to a Composer,
 * unboxes the second to an int, and forwards everything to a TooltipsKt renderer chosen by kind.
 * Kind 0 picks the onboarding view, and every other value picks the default view.
 */
package ru.evtatia.sdk.guiCompose.views.tooltip;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;

import functions.Function0;
import functions.Function2;

public final class TooltipContentLambda implements Function2 {
    // Selects which tooltip composable invoke() calls.
    public final int kind;
    public final String text;
    public final Function0 content;
    public final Rect bounds;
    public final TooltipDirection direction;
    public final Modifier modifier;
    public final int mask;
    public final int changed;

    /**
     * kind is the last parameter; all other arguments are stored exactly as given and passed on in
     * this same order.
     */
    public TooltipContentLambda(String text, Function0 content, Rect bounds, TooltipDirection direction, Modifier modifier, int mask, int changed, int kind) {
        this.kind = kind;
        this.text = text;
        this.content = content;
        this.bounds = bounds;
        this.direction = direction;
        this.modifier = modifier;
        this.mask = mask;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int kind = this.kind;
        Composer composer = (Composer) composerObject;
        int intValue = (Integer) changedObject;
        // Both renderers take the same argument list, so switching kind changes only which one is
        // called.
        switch (kind) {
            case 0:
                return TooltipsKt.renderOnboardingView(this.text, this.content, this.bounds, this.direction, this.modifier, this.mask, this.changed, composer, intValue);
            default:
                return TooltipsKt.renderDefaultView(this.text, this.content, this.bounds, this.direction, this.modifier, this.mask, this.changed, composer, intValue);
        }
    }
}
