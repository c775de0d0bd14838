/*
 * Stores every argument of a large empty state call so that composable can be restarted later
 * through a Function2 of a composer and flags. invoke() forwards the stored modifier, painter,
 * title, subtitle, button text, enabled flag, action and the changed and defaults ints in that
 * order. The composer and flags it receives follow them. Kind 0 selects the main restart helper,
 * and any other value selects the alternate one.
 */
package ru.evtatia.sdk.guiCompose.views.emptystates;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EmptyStateLargeContent implements Function2 {
    public final Modifier modifier;
    // Selects which large empty state composable invoke() restarts.
    public final int kind;
    public final Painter painter;
    public final String title;
    public final String subtitle;
    public final String buttonText;
    /**
     * enabled is a primitive, so unlike the other stored arguments it can never be null.
     */
    public final boolean enabled;
    public final Function0 action;
    public final int changed;
    public final int defaults;

    public EmptyStateLargeContent(Modifier modifier, Painter painter, String title, String subtitle, String buttonText, boolean enabled, Function0 action, int changed, int defaults, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.painter = painter;
        this.title = title;
        this.subtitle = subtitle;
        this.buttonText = buttonText;
        this.enabled = enabled;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.kind) {
            case 0:
                return EmptyStateLargeViewKt.restartEmptyStateLargeView(this.modifier, this.painter, this.title, this.subtitle, this.buttonText, this.enabled, this.action, this.changed, this.defaults, (Composer) composer, (Integer) flags);
            default:
                return EmptyStateLargeViewKt.restartEmptyStateLargeViewAlternate(this.modifier, this.painter, this.title, this.subtitle, this.buttonText, this.enabled, this.action, this.changed, this.defaults, (Composer) composer, (Integer) flags);
        }
    }
}
