/*
 * Holds the arguments of a large link list item with a caption and two icons and, when invoked
 * with a Composer and an Integer, forwards them unchanged to LinkLargeItemsKt. Variant 0 calls
 * linkLargeItemRestart, 1 calls linkLargeItemSecondaryRestart, and any other value calls
 * linkLargeItemTertiaryRestart, all with one parameter order. Nothing changes after construction,
 * so each invoke repeats the same call with the captured values.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.link;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import ru.evtatia.sdk.guiCompose.views.icons.IconShapeType;
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType;

import functions.Function0;
import functions.Function2;

public final class LinkLargeItemsLambda implements Function2 {
    /**
     * Only 0 and 1 are matched exactly, so any other number, including negatives, selects the
     * tertiary call.
     */
    public final int variant;
    public final String title;
    public final String subtitle;
    public final Modifier modifier;
    public final TextType textType;
    public final String caption;
    public final long tint;
    public final Painter leadingIcon;
    public final Painter trailingIcon;
    public final boolean
            enabled;
    public final boolean
            selected;
    public final boolean
            loading;
    public final IconShapeType shape;
    public final Function0 state;
    public final int changedFlags;
    public final int changedFlags2;
    /**
     * The three flag ints go to every target in field order. Reordering them here or in the calls
     * would shift them onto the wrong parameters.
     */
    public final int changedFlags3;

    public LinkLargeItemsLambda(String str, String str2, Modifier modifier, TextType textType,
                                String str3, long j, Painter painter, Painter painter2,
                                boolean z, boolean z2, boolean z3, IconShapeType iconShapeType,
                                Function0 function0, int i, int i2, int i3, int i4) {
        // The variant is the final constructor argument, after the flags. For example, (…, 3, 0,
        // 0, 1) stores flags 3, 0, 0 and variant 1, which selects the secondary call.
        this.variant = i4;
        this.title = str;
        this.subtitle = str2;
        this.modifier = modifier;
        this.textType = textType;
        this.caption = str3;
        this.tint = j;
        this.leadingIcon = painter;
        this.trailingIcon = painter2;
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
        // A first argument that is not a Composer throws ClassCastException here, for every
        // variant.
        Composer composer = (Composer) obj;
        switch (i) {
            case 0: {
                // Unboxing throws NullPointerException on a null second argument and
                // ClassCastException on a non-Integer.
                int intValue = (Integer) obj2;
                return LinkLargeItemsKt.linkLargeItemRestart(title, subtitle, modifier, textType, caption, tint,
                        leadingIcon, trailingIcon, enabled, selected,
                        loading, this.shape, state, changedFlags, changedFlags2,
                        changedFlags3, composer, intValue);
            }
            case 1: {
                int intValue = (Integer) obj2;
                return LinkLargeItemsKt.linkLargeItemSecondaryRestart(title, subtitle, modifier, textType, caption, tint,
                        leadingIcon, trailingIcon, enabled, selected,
                        loading, this.shape, state, changedFlags, changedFlags2,
                        changedFlags3, composer, intValue);
            }
            // In the default branch, variant 2 and every other unmatched value end up at the
            // tertiary call.
            default: {
                int intValue = (Integer) obj2;
                return LinkLargeItemsKt.linkLargeItemTertiaryRestart(title, subtitle, modifier, textType, caption, tint,
                        leadingIcon, trailingIcon, enabled, selected,
                        loading, this.shape, state, changedFlags, changedFlags2,
                        changedFlags3, composer, intValue);
            }
        }
    }
}
