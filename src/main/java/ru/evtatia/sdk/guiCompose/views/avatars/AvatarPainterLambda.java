/*
 * Replays a non-clickable avatar with text, choosing the label or title layout by which
 * constructor built the instance. invoke casts the caller's Composer and int and forwards them
 * after the captured painter, text, modifier and the changed and defaults ints.
 */
package ru.evtatia.sdk.guiCompose.views.avatars;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function2;

public final class AvatarPainterLambda implements Function2 {
    // Selects which composable this lambda re-invokes.
    public final int type;
    public final Painter painter;
    public final String text;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    /**
     * The painter-first parameter order fixes type at 0, the label variant.
     */
    public AvatarPainterLambda(Painter painter, String text, Modifier modifier, int changed, int defaults) {
        type = 0;
        this.painter = painter;
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Both constructors hard-code type as 0 or 1, so the default branch serves exactly the
        // title case.
        switch (type) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    return AvatarsKt.invokeAvatarWithLabel(painter, text, modifier, changed, defaults, composer, intValue);
                }
            default:
                {
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    return AvatarsKt.invokeAvatarWithTitle(painter, text, modifier, changed, defaults, composer, intValue);
                }
        }
    }

    /**
     * The text-first parameter order fixes type at 1, the title variant; argument order alone
     * tells the two constructors apart.
     */
    public AvatarPainterLambda(String text, Modifier modifier, Painter painter, int changed, int defaults) {
        type = 1;
        this.text = text;
        this.modifier = modifier;
        this.painter = painter;
        this.changed = changed;
        this.defaults = defaults;
    }
}
