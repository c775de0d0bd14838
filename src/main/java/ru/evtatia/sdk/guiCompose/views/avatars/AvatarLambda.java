/*
 * Replays one of two avatar composables in AvatarsKt with a painter, modifier and click handler
 * captured at construction, taking the Composer and an int from the caller of invoke. type 0 picks
 * the image avatar and every other value the icon avatar, and the changed and defaults ints pass
 * through unchanged.
 */
package ru.evtatia.sdk.guiCompose.views.avatars;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AvatarLambda implements Function2 {
    // Selects which composable this lambda re-invokes.
    public final int type;
    public final Painter painter;
    public final Modifier modifier;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public AvatarLambda(Painter painter, Modifier modifier, Function0 onClick, int changed, int defaults, int type) {
        this.type = type;
        this.painter = painter;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Only 0 is matched explicitly, so a type of 1, 5 or -2 all render the icon avatar.
        switch (type) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    return AvatarsKt.invokeAvatarImage(painter, modifier, onClick, changed, defaults, composer, intValue);
                }
            default:
                {
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    return AvatarsKt.invokeAvatarIcon(painter, modifier, onClick, changed, defaults, composer, intValue);
                }
        }
    }
}
