/*
 * Captures the arguments of a large list item that shows a value text so Compose can run the item
 * again on restart. All sixteen constructor values land in final fields, and the last one becomes
 * kind. invoke casts its two arguments to a Composer and an int and passes them, after the stored
 * fields, to one of four restart functions. Two action functions serve kinds 0 and 1, and two
 * bonus functions serve kind 2 and every other value. The same field list goes to every branch, so
 * only kind decides which item is drawn.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.action;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.guiCompose.views.icons.IconShapeType;
import ru.evtatia.sdk.guiCompose.views.listItems.bonus.BonusLargeItemsKt;
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType;

// Restart callback for large action and bonus items; kind selects which composable is re-invoked.
public final class ActionLargeItemsComposable implements Function2 {
    /**
     * 0 and 1 pick the two action value items and 2 picks the bonus value item. Any other value,
     * such as 3 or -1, picks the bonus variant in the default branch.
     */
    public final int kind;
    public final String title;
    public final String subtitle;
    public final Modifier modifier;
    public final TextType textType;
    /**
     * Passed as the fifth argument of every restart call, between textType and icon.
     */
    public final String valueText;
    public final Painter icon;
    public final boolean enabled;
    public final boolean selected;
    public final boolean highlighted;
    public final boolean showDivider;
    public final IconShapeType iconShapeType;
    public final Function0 onClick;
    public final int changedFlags;
    public final int extraChangedFlags;
    public final int defaultFlags;

    /**
     * The last parameter is the selector and is stored first; i, i2 and i3 become the three flag
     * fields in that order.
     */
    public ActionLargeItemsComposable(String str, String str2, Modifier modifier, TextType textType, String str3, Painter painter, boolean z, boolean z2, boolean z3, boolean z4, IconShapeType iconShapeType, Function0 function0, int i, int i2, int i3, int i4) {
        this.kind = i4;
        this.title = str;
        this.subtitle = str2;
        this.modifier = modifier;
        this.textType = textType;
        this.valueText = str3;
        this.icon = painter;
        this.enabled = z;
        this.selected = z2;
        this.highlighted = z3;
        this.showDivider = z4;
        this.iconShapeType = iconShapeType;
        this.onClick = function0;
        this.changedFlags = i;
        this.extraChangedFlags = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        // Cast before the switch, so a wrong first argument fails the same way for every kind.
        Composer composer = (Composer) obj;
        switch (kind) {
            case 0: {
                int intValue = (Integer) obj2;
                return ActionLargeItemsKt.restartActionLargeValueItem(this.title, this.subtitle, this.modifier, this.textType, this.valueText, this.icon, this.enabled, this.selected, this.highlighted, this.showDivider, this.iconShapeType, this.onClick, this.changedFlags, this.extraChangedFlags, this.defaultFlags, composer, intValue);
            }
            case 1: {
                int intValue = (Integer) obj2;
                return ActionLargeItemsKt.restartActionLargeValueItemVariant(this.title, this.subtitle, this.modifier, this.textType, this.valueText, this.icon, this.enabled, this.selected, this.highlighted, this.showDivider, this.iconShapeType, this.onClick, this.changedFlags, this.extraChangedFlags, this.defaultFlags, composer, intValue);
            }
            case 2: {
                int intValue = (Integer) obj2;
                return BonusLargeItemsKt.restartBonusLargeValueItem(this.title, this.subtitle, this.modifier, this.textType, this.valueText, this.icon, this.enabled, this.selected, this.highlighted, this.showDivider, this.iconShapeType, this.onClick, this.changedFlags, this.extraChangedFlags, this.defaultFlags, composer, intValue);
            }
            // Reached for every kind other than 0, 1 and 2, not only for 3.
            default: {
                int intValue = (Integer) obj2;
                return BonusLargeItemsKt.restartBonusLargeValueItemVariant(this.title, this.subtitle, this.modifier, this.textType, this.valueText, this.icon, this.enabled, this.selected, this.highlighted, this.showDivider, this.iconShapeType, this.onClick, this.changedFlags, this.extraChangedFlags, this.defaultFlags, composer, intValue);
            }
        }
    }
}
