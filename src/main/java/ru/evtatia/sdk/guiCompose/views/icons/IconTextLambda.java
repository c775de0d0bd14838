/*
 * Replays a text icon call with fixed text, modifier, enabled flag, shape, size and padding when
 * invoked with a Composer and a boxed change-flags integer. Selector 0 recomposes the plain text
 * icon and any other value recomposes the fade variant, returning the callee's result.
 */
package ru.evtatia.sdk.guiCompose.views.icons;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class IconTextLambda implements Function2 {
    // Chooses which composable this shared lambda recomposes.
    public final int selector;
    public final String text;
    public final Modifier modifier;
    public final boolean enabled;
    public final IconShapeType shape;
    public final int size;
    public final int padding;

    public IconTextLambda(String text, Modifier modifier, boolean enabled, IconShapeType shape, int size, int padding, int selector) {
        this.selector = selector;
        this.text = text;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.size = size;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Only 0 is tested, so 1, 2 or a negative selector all give the fade view.
        switch (this.selector) {
            case 0: {
                Composer composer = (Composer) composerObject;
                // Unboxing the change flags throws NullPointerException on a null second argument.
                int changed = ((Integer) changedObject).intValue();
                return IconViewsKt.recomposeTextIconView(this.text, this.modifier, this.enabled, this.shape, this.size, this.padding, composer, changed);
            }
            default: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                return IconViewsKt.recomposeTextIconFadeView(this.text, this.modifier, this.enabled, this.shape, this.size, this.padding, composer, changed);
            }
        }
    }
}
