/*
 * Captures the arguments of a large link list item that carries a caption and a value string. On
 * invoke with a Composer and an Integer, it forwards them unchanged to LinkLargeItemsKt. Variant 0
 * calls linkLargeItemTextRestart and every other variant calls linkLargeItemTextSecondaryRestart,
 * and both receive the same arguments in the same order.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.link;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import ru.evtatia.sdk.guiCompose.views.icons.IconShapeType;
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType;

import functions.Function0;
import functions.Function2;

public final class LinkLargeItemTextLambda implements Function2 {
    public final int variant;
    public final String title;
    public final String subtitle;
    public final Modifier modifier;
    public final TextType textType;
    /**
     * Caption comes from the fifth constructor argument and value from the seventh. Swapping them
     * at the call site would pass each string to the other's parameter, and no type check would
     * catch it.
     */
    public final String caption;
    public final long tint;
    public final String value;
    public final Painter icon;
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

    public LinkLargeItemTextLambda(String str, String str2, Modifier modifier, TextType textType, String str3,
                                   long j, String str4, Painter painter, boolean z, boolean z2,
                                   boolean z3, IconShapeType iconShapeType, Function0 function0, int i, int i2,
                                   int i3, int i4) {
        // The variant is the last constructor argument, and only 0 selects the primary call.
        this.variant = i4;
        this.title = str;
        this.subtitle = str2;
        this.modifier = modifier;
        this.textType = textType;
        this.caption = str3;
        this.tint = j;
        this.value = str4;
        this.icon = painter;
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
        // The cast happens before the switch, so a first argument of another type fails whichever
        // variant is set.
        Composer composer = (Composer) obj;
        switch (i) {
            case 0: {
                // A null or non-Integer second argument fails here before any target is called.
                int intValue = (Integer) obj2;
                return LinkLargeItemsKt.linkLargeItemTextRestart(title, subtitle, modifier, textType, caption, tint,
                        value, icon, enabled, selected, loading, this.shape,
                        state, changedFlags, changedFlags2, changedFlags3,
                        composer, intValue);
            }
            // Every variant other than 0 reaches this secondary call with the same argument list.
            default: {
                int intValue = (Integer) obj2;
                return LinkLargeItemsKt.linkLargeItemTextSecondaryRestart(title, subtitle, modifier, textType, caption, tint,
                        value, icon, enabled, selected, loading, this.shape,
                        state, changedFlags, changedFlags2, changedFlags3,
                        composer, intValue);
            }
        }
    }
}
