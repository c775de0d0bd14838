/*
 * Stores the arguments of a top bar with a title and a String subtitle and replays them when
 * invoked. invoke() casts its first argument to a Composer, unboxes the second to an int, and
 * passes both after the stored title, modifier, icon, subtitle, callbacks, colors, visible flag,
 * mask and changed to a TopBarKt renderer. Kind 0 picks the inverse variant, and every other value
 * picks the default one.
 */
package ru.evtatia.sdk.guiCompose.views.topbar;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import functions.ComposeFunction3;
import functions.Function0;
import functions.Function2;

public final class TopBarTitleLambda implements Function2 {
    // Selects which top bar composable invoke() calls.
    public final int kind;
    public final String title;
    public final Modifier modifier;
    public final Painter icon;
    public final String subtitle;
    public final Function0 onNavigate;
    public final ComposeFunction3 onAction;
    public final long backgroundColor;
    public final long contentColor;
    public final boolean visible;
    public final int mask;
    public final int changed;

    /**
     * kind is the last parameter; the rest follow the field order and are passed on in that same
     * order.
     */
    public TopBarTitleLambda(String title, Modifier modifier, Painter icon, String subtitle, Function0 onNavigate, ComposeFunction3 onAction, long backgroundColor, long contentColor, boolean visible, int mask, int changed, int kind) {
        this.kind = kind;
        this.title = title;
        this.modifier = modifier;
        this.icon = icon;
        this.subtitle = subtitle;
        this.onNavigate = onNavigate;
        this.onAction = onAction;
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
            // Here kind 0 selects the inverse renderer, the reverse of TopBarContentLambda, where
            // kind 0 selects the default one.
            case 0:
                return TopBarKt.invokeTopBarDefaultInverseWithTitle(this.title, this.modifier, this.icon, this.subtitle, this.onNavigate, this.onAction, this.backgroundColor, this.contentColor, this.visible, this.mask, this.changed, composer, intValue);
            default:
                return TopBarKt.invokeTopBarDefaultWithTitle(this.title, this.modifier, this.icon, this.subtitle, this.onNavigate, this.onAction, this.backgroundColor, this.contentColor, this.visible, this.mask, this.changed, composer, intValue);
        }
    }
}
