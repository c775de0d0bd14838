/*
 * Holds the arguments of a link list item with leading and trailing icons and, when invoked with a
 * Composer and an Integer, forwards them unchanged to LinkItemsKt. Variant 0 calls
 * linkItemRestart, 1 calls linkItemSecondaryRestart, and any other value calls
 * linkItemTertiaryRestart. All three share one parameter order. Every field is final and set once,
 * so repeated invokes differ only in the two arguments passed.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.link;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import ru.evtatia.sdk.guiCompose.views.icons.IconShapeType;
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType;

import functions.Function0;
import functions.Function2;

public final class LinkItemsLambda implements Function2 {
    /**
     * Decides which of the three link functions runs. Values above 1, and negatives, fall to the
     * tertiary one.
     */
    public final int variant;
    public final String title;
    public final Modifier modifier;
    public final TextType textType;
    public final String subtitle;
    /**
     * Kept as a primitive long and handed on without conversion.
     */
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
    public final int changedFlags3;

    public LinkItemsLambda(String str, Modifier modifier, TextType textType, String str2, long j,
                           Painter painter, Painter painter2, boolean z, boolean z2, boolean z3,
                           IconShapeType iconShapeType, Function0 function0, int i, int i2, int i3,
                           int i4) {
        // The variant is read from the last parameter even though it is the first field assigned.
        // The three ints before it are the flags.
        this.variant = i4;
        this.title = str;
        this.modifier = modifier;
        this.textType = textType;
        this.subtitle = str2;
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
        // The Composer cast runs before the switch, so a first argument of another type fails for
        // every variant.
        Composer composer = (Composer) obj;
        switch (i) {
            case 0: {
                // Unboxing fails with NullPointerException on null and with ClassCastException on
                // a non-Integer.
                int intValue = (Integer) obj2;
                return LinkItemsKt.linkItemRestart(title, modifier, textType, subtitle, tint,
                        leadingIcon, trailingIcon, enabled, selected, loading,
                        this.shape, state, this.changedFlags, changedFlags2, changedFlags3,
                        composer, intValue);
            }
            case 1: {
                int intValue = (Integer) obj2;
                return LinkItemsKt.linkItemSecondaryRestart(title, modifier, textType, subtitle, tint, leadingIcon,
                        trailingIcon, enabled, selected, loading,
                        this.shape, state, this.changedFlags, changedFlags2, changedFlags3,
                        composer, intValue);
            }
            // In the default branch, variant 2 and every other unmatched value reach the tertiary
            // call.
            default: {
                int intValue = (Integer) obj2;
                return LinkItemsKt.linkItemTertiaryRestart(title, modifier, textType, subtitle, tint, leadingIcon,
                        trailingIcon, enabled, selected, loading,
                        this.shape, state, this.changedFlags, changedFlags2, changedFlags3,
                        composer, intValue);
            }
        }
    }
}
