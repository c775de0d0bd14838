/*
 * Stores the arguments of a text tip call and replays them through invoke(). invoke() casts its
 * first argument to a Composer, unboxes the second to an int, and passes both after the stored
 * title, modifier, text, flags, shape, action, mask and changed to a TipsKt renderer. Kind 0 picks
 * valueFadeView, and every other value picks valuePrimaryView.
 */
package ru.evtatia.sdk.guiCompose.views.tips;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import ru.evtatia.sdk.guiCompose.views.icons.IconShapeType;

import functions.Function0;
import functions.Function2;

public final class TipContentLambda implements Function2 {
    // Selects which tip composable invoke() calls.
    public final int kind;
    public final Modifier modifier;
    public final String text;
    public final boolean enabled;
    public final boolean visible;
    public final IconShapeType shape;
    public final Function0 action;
    public final int mask;
    public final int changed;

    /**
     * Title comes first and kind last, unlike the field order; callers pass the mask and changed
     * values through untouched.
     */
    public TipContentLambda(String title, Modifier modifier, String text, boolean enabled, boolean visible, IconShapeType shape, Function0 action, int mask, int changed, int kind) {
        this.kind = kind;
        this.title = title;
        this.modifier = modifier;
        this.text = text;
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
        // Both branches receive identical arguments, and only the target renderer differs.
        switch (kind) {
            case 0:
                return TipsKt.valueFadeView(this.title, this.modifier, this.text, this.enabled, this.visible, this.shape, this.action, this.mask, this.changed, composer, intValue);
            default:
                return TipsKt.valuePrimaryView(this.title, this.modifier, this.text, this.enabled, this.visible, this.shape, this.action, this.mask, this.changed, composer, intValue);
        }
    }

    /**
     * Declared below invoke but assigned in the constructor like the other final fields, so its
     * position has no effect on when it is set.
     */
    public final String title;
}
