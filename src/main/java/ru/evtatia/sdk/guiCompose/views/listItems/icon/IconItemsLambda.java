/*
 * Holds one full set of arguments for a large icon list item and, when invoked with a Composer and
 * an Integer, passes them all unchanged to one of three IconLargeItemsKt functions. The function
 * is fixed at construction by variant: 0 picks iconLargeItemRestart, 1 picks
 * iconLargeItemSecondaryRestart, and any other value picks iconLargeItemTertiaryRestart. No field
 * changes after the constructor. Each invoke on one instance therefore makes the same call with
 * the same captured values plus the two arguments it receives.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.icon;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import ru.evtatia.sdk.guiCompose.views.icons.IconShapeType;
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType;

import functions.Function0;
import functions.Function2;

public final class IconItemsLambda implements Function2 {
    /**
     * Selects the target in invoke. Only 0 and 1 are matched exactly, so 2, negative and larger
     * values all reach the tertiary call.
     */
    public final int variant;
    public final String title;
    public final String subtitle;
    public final Modifier modifier;
    public final TextType textType;
    public final Painter leadingIcon;
    public final Painter iconOverlay;
    public final Painter trailingIcon;
    public final long tint;
    public final Painter badge;
    public final boolean enabled;
    public final boolean selected;
    public final boolean loading;
    public final IconShapeType shape;
    public final Function0 state;
    /**
     * The three int values go to every target untouched and in this order. Reordering the fields
     * or the arguments would hand them to the wrong parameters.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int changedFlags3;

    public IconItemsLambda(String str, String str2, Modifier modifier, TextType textType, Painter painter, Painter painter2,
                           Painter painter3, long j, Painter painter4, boolean z, boolean z2,
                           boolean z3, IconShapeType iconShapeType, Function0 function0, int i, int i2, int i3,
                           int i4) {
        // The last constructor argument is the variant, not a flag, and the three flag ints come
        // before it. For example, (…, 5, 0, 0, 1) builds a secondary item with flags 5, 0, 0.
        this.variant = i4;
        this.title = str;
        this.subtitle = str2;
        this.modifier = modifier;
        this.textType = textType;
        this.leadingIcon = painter;
        this.iconOverlay = painter2;
        this.trailingIcon = painter3;
        this.tint = j;
        this.badge = painter4;
        this.enabled = z;
        this.selected = z2;
        this.loading = z3;
        this.shape = iconShapeType;
        this.state = function0;
        this.changedFlags = i;
        this.changedFlags2 = i2;
        this.changedFlags3 = i3;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = variant;
        // The Composer cast happens before the switch, so a first argument of another type fails
        // with ClassCastException whatever the variant.
        Composer composer = (Composer) obj;
        switch (i) {
            case 0: {
                // Unboxing the second argument throws NullPointerException if it is null and
                // ClassCastException if it is not an Integer.
                int intValue = (Integer) obj2;
                return IconLargeItemsKt.iconLargeItemRestart(title, subtitle, modifier, textType, leadingIcon,
                        iconOverlay, trailingIcon, tint, badge, enabled, selected, loading,
                        this.shape, state, changedFlags, changedFlags2, changedFlags3,
                        composer, intValue);
            }
            case 1: {
                int intValue = (Integer) obj2;
                return IconLargeItemsKt.iconLargeItemSecondaryRestart(title, subtitle, modifier, textType, leadingIcon, iconOverlay,
                        trailingIcon, tint, badge, enabled, selected, loading,
                        this.shape, state, changedFlags, changedFlags2, changedFlags3,
                        composer, intValue);
            }
            // This is a default branch rather than case 2, so every unmatched variant ends up
            // here.
            default: {
                int intValue = (Integer) obj2;
                return IconLargeItemsKt.iconLargeItemTertiaryRestart(title, subtitle, modifier, textType, leadingIcon, iconOverlay,
                        trailingIcon, tint, badge, enabled, selected, loading,
                        this.shape, state, changedFlags, changedFlags2, changedFlags3,
                        composer, intValue);
            }
        }
    }
}
