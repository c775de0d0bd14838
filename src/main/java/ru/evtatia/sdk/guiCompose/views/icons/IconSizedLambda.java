/*
 * Replays a colored icon call, either text-based or painter-based, with fixed background and
 * content colors, shape, modifier and size when invoked with a Composer and a boxed change-flags
 * integer. Selector 0 treats content as a String and any other selector treats it as a Painter,
 * returning the callee's result.
 */
package ru.evtatia.sdk.guiCompose.views.icons;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function2;

public final class IconSizedLambda implements Function2 {
    // Chooses which composable this shared lambda recomposes.
    public final int selector;
    public final Object content;
    /**
     * Both colors are raw long values forwarded unchanged to either branch, with no conversion
     * here.
     */
    public final long backgroundColor;
    public final long contentColor;
    public final IconShapeType shape;
    public final Modifier modifier;
    public final int size;

    public IconSizedLambda(Object content, long backgroundColor, long contentColor, IconShapeType shape, Modifier modifier, int size, int selector) {
        this.selector = selector;
        this.content = content;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.shape = shape;
        this.modifier = modifier;
        this.size = size;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.selector) {
            case 0: {
                // The content cast runs before the call, so constructing with selector 0 and a
                // Painter fails here with ClassCastException.
                String text = (String) this.content;
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                return IconViewsKt.recomposeTextIconColoredView(text, this.backgroundColor, this.contentColor, this.shape, this.modifier, this.size, composer, changed);
            }
            default: {
                // The same rule applies in reverse: any non-zero selector with String content
                // fails on this cast.
                Painter painter = (Painter) this.content;
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                return IconViewsKt.recomposeIconColoredView(painter, this.backgroundColor, this.contentColor, this.shape, this.modifier, this.size, composer, changed);
            }
        }
    }
}
