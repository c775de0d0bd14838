/*
 * Stores the arguments of a top bar call and replays them when invoked. It holds a modifier, a
 * Painter icon, a title, a navigation callback, two ComposeFunction3 actions, background and
 * content colors, a visible flag, mask and changed. invoke() casts its first argument to a
 * Composer, unboxes the second to an int, and passes them after the stored values to a TopBarKt
 * renderer. Kind 0 picks the default bar, and every other value picks the inverse bar.
 */
package ru.evtatia.sdk.guiCompose.views.topbar;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import functions.ComposeFunction3;
import functions.Function0;
import functions.Function2;

public final class TopBarContentLambda implements Function2 {
    // Selects which top bar composable invoke() calls.
    public final int kind;
    public final Modifier modifier;
    public final Painter icon;
    public final String title;
    public final Function0 onNavigate;
    public final ComposeFunction3 onPrimaryAction;
    public final ComposeFunction3 onSecondaryAction;
    /**
     * The colors are kept as raw long values and passed on without conversion.
     */
    public final long backgroundColor;
    public final long contentColor;
    public final boolean visible;
    public final int mask;
    public final int changed;

    /**
     * kind is the last of twelve parameters, after mask and changed.
     */
    public TopBarContentLambda(Modifier modifier, Painter icon, String title, Function0 onNavigate, ComposeFunction3 onPrimaryAction, ComposeFunction3 onSecondaryAction, long backgroundColor, long contentColor, boolean visible, int mask, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.icon = icon;
        this.title = title;
        this.onNavigate = onNavigate;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.visible = visible;
        this.mask = mask;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int kind = this.kind;
        Composer composer = (Composer) composerObject;
        int intValue = (Integer) changedObject;
        switch (kind) {
            case 0:
                // Both branches receive identical arguments, and only the target renderer differs.
                return TopBarKt.invokeTopBarDefault(this.modifier, this.icon, this.title, this.onNavigate, this.onPrimaryAction, this.onSecondaryAction, this.backgroundColor, this.contentColor, this.visible, this.mask, this.changed, composer, intValue);
            default:
                return TopBarKt.invokeTopBarDefaultInverse(this.modifier, this.icon, this.title, this.onNavigate, this.onPrimaryAction, this.onSecondaryAction, this.backgroundColor, this.contentColor, this.visible, this.mask, this.changed, composer, intValue);
        }
    }
}
