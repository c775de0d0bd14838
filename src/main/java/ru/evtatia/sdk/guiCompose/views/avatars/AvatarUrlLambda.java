/*
 * Replays a clickable avatar built from a string, calling the AvatarsKt text avatar for type 0 and
 * its initials avatar for every other type. The captured text, modifier, click handler, changed
 * and defaults are forwarded in the same order to both, with the Composer and int supplied at
 * invoke time.
 */
package ru.evtatia.sdk.guiCompose.views.avatars;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AvatarUrlLambda implements Function2 {
    // Selects which composable this lambda re-invokes.
    public final int type;
    public final String text;
    public final Modifier modifier;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public AvatarUrlLambda(String text, Modifier modifier, Function0 onClick, int changed, int defaults, int type) {
        this.type = type;
        this.text = text;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Both branches take identical arguments, so switching type between 0 and non-zero changes
        // only which avatar function draws the string.
        switch (type) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    return AvatarsKt.invokeTextAvatar(text, modifier, onClick, changed, defaults, composer, intValue);
                }
            default:
                {
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    return AvatarsKt.invokeInitialsAvatar(text, modifier, onClick, changed, defaults, composer, intValue);
                }
        }
    }
}
