/*
 * Stores the arguments of a tip that shows a Painter icon and replays them through invoke().
 * invoke() casts its first argument to a Composer and unboxes the second to an int. It then
 * forwards the title, modifier, icon, enabled and visible flags, shape, action, mask and changed,
 * followed by those two, to one of seven TipsKt renderers chosen by kind. Every branch gets the
 * same argument list, so kind alone decides which view is drawn.
 */
package ru.evtatia.sdk.guiCompose.views.tips;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import ru.evtatia.sdk.guiCompose.views.icons.IconShapeType;

import functions.Function0;
import functions.Function2;

public final class TipPainterContentLambda implements Function2 {
    // Selects which tip composable invoke() calls.
    public final int kind;
    public final Modifier modifier;
    public final Painter icon;
    public final boolean enabled;
    public final boolean visible;
    public final IconShapeType shape;
    public final Function0 action;
    public final int mask;
    public final int changed;

    /**
     * Title comes first and kind last; the icon takes the third place.
     */
    public TipPainterContentLambda(String title, Modifier modifier, Painter icon, boolean enabled, boolean visible, IconShapeType shape, Function0 action, int mask, int changed, int kind) {
        this.kind = kind;
        this.title = title;
        this.modifier = modifier;
        this.icon = icon;
        this.enabled = enabled;
        this.visible = visible;
        this.shape = shape;
        this.action = action;
        this.mask = mask;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int kind = this.kind;
        Composer composer = (Composer) composerObject;
        int intValue = (Integer) changedObject;
        // Kinds 0 to 5 each map to one specific renderer. Any other value, including negatives,
        // reaches marketingView, so a new renderer needs its own case placed before default.
        switch (kind) {
            case 0:
                return TipsKt.vectorAlertFadeView(this.title, this.modifier, this.icon, this.enabled, this.visible, this.shape, this.action, this.mask, this.changed, composer, intValue);
            case 1:
                return TipsKt.vectorView(this.title, this.modifier, this.icon, this.enabled, this.visible, this.shape, this.action, this.mask, this.changed, composer, intValue);
            case 2:
                return TipsKt.vectorFadeInverseView(this.title, this.modifier, this.icon, this.enabled, this.visible, this.shape, this.action, this.mask, this.changed, composer, intValue);
            case 3:
                // Kind 3 sends the Painter to imageView instead of a vector renderer, with the
                // same arguments as the vector cases.
                return TipsKt.imageView(this.title, this.modifier, this.icon, this.enabled, this.visible, this.shape, this.action, this.mask, this.changed, composer, intValue);
            case 4:
                return TipsKt.vectorPrimaryView(this.title, this.modifier, this.icon, this.enabled, this.visible, this.shape, this.action, this.mask, this.changed, composer, intValue);
            case 5:
                return TipsKt.vectorFadeView(this.title, this.modifier, this.icon, this.enabled, this.visible, this.shape, this.action, this.mask, this.changed, composer, intValue);
            default:
                return TipsKt.marketingView(this.title, this.modifier, this.icon, this.enabled, this.visible, this.shape, this.action, this.mask, this.changed, composer, intValue);
        }
    }

    /**
     * Declared after invoke but set in the constructor with the other final fields.
     */
    public final String title;
}
