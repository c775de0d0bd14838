/*
 * Keeps the arguments of a list item whose body is supplied as a composable lambda so that Compose
 * can redraw it on restart. invoke casts its arguments to a Composer and an int. It passes them,
 * after the stored fields, to the action restart function for kind 0 or to the bonus one for any
 * other kind. Unlike the value and icon holders in this package, it carries no icon shape
 * argument.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.action;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.guiCompose.views.listItems.bonus.BonusLargeItemsKt;
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType;

// Restart callback for action and bonus items with custom content; kind selects the composable.
public final class ActionSmallItemsComposable implements Function2 {
    public final int kind;
    public final String title;
    public final String subtitle;
    public final Modifier modifier;
    public final TextType textType;
    /**
     * Forwarded unchanged as the fifth argument; invoke only hands it to the restart function and
     * does not call it here.
     */
    public final Function2 content;
    public final Painter icon;
    public final boolean enabled;
    public final boolean selected;
    public final boolean highlighted;
    public final boolean showDivider;
    public final Function0 onClick;
    public final int changedFlags;
    public final int extraChangedFlags;
    public final int defaultFlags;

    /**
     * The last parameter, i4, is the selector; the three ints before it fill the flag fields in
     * order.
     */
    public ActionSmallItemsComposable(String str, String str2, Modifier modifier, TextType textType, Function2 function2, Painter painter, boolean z, boolean z2, boolean z3, boolean z4, Function0 function0, int i, int i2, int i3, int i4) {
        this.kind = i4;
        this.title = str;
        this.subtitle = str2;
        this.modifier = modifier;
        this.textType = textType;
        this.content = function2;
        this.icon = painter;
        this.enabled = z;
        this.selected = z2;
        this.highlighted = z3;
        this.showDivider = z4;
        this.onClick = function0;
        this.changedFlags = i;
        this.extraChangedFlags = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        switch (kind) {
            case 0: {
                // A null second argument makes this unboxing throw NullPointerException before the
                // restart function runs.
                int intValue = (Integer) obj2;
                return ActionLargeItemsKt.restartActionLargeContentItem(this.title, this.subtitle, this.modifier, this.textType, this.content, this.icon, this.enabled, this.selected, this.highlighted, this.showDivider, this.onClick, this.changedFlags, this.extraChangedFlags, this.defaultFlags, composer, intValue);
            }
            // Every kind but 0 lands here, so kind 1 and kind 9 both run the bonus item again.
            default: {
                int intValue = (Integer) obj2;
                return BonusLargeItemsKt.restartBonusLargeContentItem(this.title, this.subtitle, this.modifier, this.textType, this.content, this.icon, this.enabled, this.selected, this.highlighted, this.showDivider, this.onClick, this.changedFlags, this.extraChangedFlags, this.defaultFlags, composer, intValue);
            }
        }
    }
}
