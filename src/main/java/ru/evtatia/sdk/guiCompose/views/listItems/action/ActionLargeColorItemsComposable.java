/*
 * Holds every argument of a large icon item with a colour tint so that Compose can call the item
 * again when it restarts. The constructor stores its values in final fields. invoke casts the
 * Composer and the int passed in, then forwards the stored fields plus those two values to one of
 * two restart functions chosen by kind. Kind 0 goes to the action item and any other value goes to
 * the bonus item.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.action;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.guiCompose.views.icons.IconShapeType;
import ru.evtatia.sdk.guiCompose.views.listItems.bonus.BonusLargeItemsKt;
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType;

// Restart callback for large action and bonus items with a tinted icon; kind selects the composable.
public final class ActionLargeColorItemsComposable implements Function2 {
    /**
     * Set once from the last constructor argument; 0 picks the action item, and any other value,
     * such as 1 or -3, falls to the bonus item in the default branch.
     */
    public final int kind;
    public final String title;
    public final String subtitle;
    public final Modifier modifier;
    public final TextType textType;
    public final Painter icon;
    public final Color iconTint;
    public final Painter secondaryIcon;
    public final boolean enabled;
    public final boolean selected;
    public final boolean highlighted;
    public final boolean showDivider;
    public final IconShapeType iconShapeType;
    public final Function0 onClick;
    /**
     * The three int fields are forwarded unchanged, in this order, right after onClick, so their
     * order here must match the parameter order of both restart functions.
     */
    public final int changedFlags;
    public final int extraChangedFlags;
    public final int defaultFlags;

    public ActionLargeColorItemsComposable(String str, String str2, Modifier modifier, TextType textType, Painter painter, Color color, Painter painter2, boolean z, boolean z2, boolean z3, boolean z4, IconShapeType iconShapeType, Function0 function0, int i, int i2, int i3, int i4) {
        this.kind = i4;
        this.title = str;
        this.subtitle = str2;
        this.modifier = modifier;
        this.textType = textType;
        this.icon = painter;
        this.iconTint = color;
        this.secondaryIcon = painter2;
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
        // The cast happens before the switch, so a first argument that is not a Composer throws
        // ClassCastException whatever the kind.
        Composer composer = (Composer) obj;
        switch (kind) {
            case 0: {
                // Unboxing the second argument throws NullPointerException if it is null and
                // ClassCastException if it is not an Integer.
                int intValue = (Integer) obj2;
                return ActionLargeItemsKt.restartActionLargeIconItem(this.title, this.subtitle, this.modifier, this.textType, this.icon, this.iconTint, this.secondaryIcon, this.enabled, this.selected, this.highlighted, this.showDivider, this.iconShapeType, this.onClick, this.changedFlags, this.extraChangedFlags, this.defaultFlags, composer, intValue);
            }
            default: {
                int intValue = (Integer) obj2;
                return BonusLargeItemsKt.restartBonusLargeIconItem(this.title, this.subtitle, this.modifier, this.textType, this.icon, this.iconTint, this.secondaryIcon, this.enabled, this.selected, this.highlighted, this.showDivider, this.iconShapeType, this.onClick, this.changedFlags, this.extraChangedFlags, this.defaultFlags, composer, intValue);
            }
        }
    }
}
