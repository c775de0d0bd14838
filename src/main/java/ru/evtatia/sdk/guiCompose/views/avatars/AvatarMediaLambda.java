/*
 * Replays a clickable avatar with a text caption by handing the captured painter, text, modifier
 * and click handler, plus the caller's Composer and int, to one of two AvatarsKt functions. type 0
 * calls the label variant; any other value calls the title variant. The fields are final, so
 * repeated invocation reuses the same captured values.
 */
package ru.evtatia.sdk.guiCompose.views.avatars;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AvatarMediaLambda implements Function2 {
    // Selects which composable this lambda re-invokes.
    public final int type;
    public final Painter painter;
    /**
     * The one string feeds both targets, as a label in the first branch and as a title in the
     * other.
     */
    public final String text;
    public final Modifier modifier;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public AvatarMediaLambda(Painter painter, String text, Modifier modifier, Function0 onClick, int changed, int defaults, int type) {
        this.type = type;
        this.painter = painter;
        this.text = text;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (type) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    return AvatarsKt.invokeClickableAvatarWithLabel(painter, text, modifier, onClick, changed, defaults, composer, intValue);
                }
            default:
                {
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    return AvatarsKt.invokeClickableAvatarWithTitle(painter, text, modifier, onClick, changed, defaults, composer, intValue);
                }
        }
    }
}
