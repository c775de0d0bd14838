/*
 * Replays one of five clickable text composables that share the argument list text, modifier,
 * enabled, click handler, changed, defaults. type 0 to 3 pick the primary, secondary, text and
 * alert buttons in ButtonsKt, and any other value renders a chip from ChipsKt. The caller of
 * invoke supplies the Composer and an int. The captured values never change between calls, so one
 * instance always redraws the same control with the same handler.
 */
package ru.evtatia.sdk.guiCompose.views.buttons;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.guiCompose.views.chips.ChipsKt;

public final class ButtonChipLambda implements Function2 {
    // Selects which composable this lambda re-invokes.
    public final int type;
    public final String text;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    /**
     * type is stored as given with no range check; out-of-range values are not rejected but routed
     * to the chip.
     */
    public ButtonChipLambda(String text, Modifier modifier, boolean enabled, Function0 onClick, int changed, int defaults, int type) {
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
        // All cases take the same arguments, so a new button style needs only a new case;
        // unmatched values such as 4 or -1 fall through to the chip.
        switch (type) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    return ButtonsKt.invokePrimaryButton(text, modifier, enabled, onClick, changed, defaults, composer, intValue);
                }
            case 1:
                {
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    return ButtonsKt.invokeSecondaryButton(text, modifier, enabled, onClick, changed, defaults, composer, intValue);
                }
            case 2:
                {
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    return ButtonsKt.invokeTextButton(text, modifier, enabled, onClick, changed, defaults, composer, intValue);
                }
            case 3:
                {
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    return ButtonsKt.invokeAlertButton(text, modifier, enabled, onClick, changed, defaults, composer, intValue);
                }
            default:
                {
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    return ChipsKt.invokeChip(text, modifier, enabled, onClick, changed, defaults, composer, intValue);
                }
        }
    }
}
