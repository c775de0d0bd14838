/*
 * Replays a progress indicator composable that needs only a color and changed. It calls the icon
 * button's indicator for type 0, the outlined button's for type 1, and the plain progress button's
 * for any other value.
 */
package ru.evtatia.sdk.guiCompose.views.buttons;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ButtonProgressLambda implements Function2 {
    // Selects which composable this lambda re-invokes.
    public final int type;
    public final long color;
    public final int changed;

    public ButtonProgressLambda(int changed, int type, long color) {
        this.type = type;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The Composer and int are cast before the switch, so a wrong argument throws before any
        // branch is chosen.
        int kind = type;
        Composer composer = (Composer) o;
        int intValue = (Integer) o1;
        switch (kind) {
            case 0:
                return ButtonWithIconKt.invokeButtonProgress(color, changed, composer, intValue);
            case 1:
                return OutlinedProgressButtonKt.invokeOutlinedProgress(color, changed, composer, intValue);
            default:
                return ProgressButtonKt.invokeProgress(color, changed, composer, intValue);
        }
    }
}
