/*
 * Keeps the arguments of a captioned link list item and, when invoked with a Composer and an
 * Integer, passes them unchanged to LinkItemsKt. Variant 0 calls linkItemCaptionRestart, and every
 * other variant calls linkItemCaptionSecondaryRestart. Both targets take the same arguments in the
 * same order, so only the called function differs between variants.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.link;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import ru.evtatia.sdk.guiCompose.views.icons.IconShapeType;
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType;

import functions.Function0;
import functions.Function2;

public final class LinkItemCaptionLambda implements Function2 {
    /**
     * Only 0 is matched, so 1 and every other value select the secondary caption call.
     */
    public final int variant;
    public final String title;
    public final Modifier modifier;
    public final TextType textType;
    public final String subtitle;
    public final long tint;
    public final String caption;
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

    public LinkItemCaptionLambda(String str, Modifier modifier, TextType textType, String str2, long j,
                                 String str3, Painter painter, boolean z, boolean z2, boolean z3,
                                 IconShapeType iconShapeType, Function0 function0, int i, int i2, int i3,
                                 int i4) {
        // The variant is the last constructor argument. The three ints before it are flags,
        // forwarded exactly as given.
        this.variant = i4;
        this.title = str;
        this.modifier = modifier;
        this.textType = textType;
        this.subtitle = str2;
        this.tint = j;
        this.caption = str3;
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
        // Casting before the switch makes a first argument of another type fail with
        // ClassCastException for both variants alike.
        Composer composer = (Composer) obj;
        switch (i) {
            case 0: {
                // A null second argument fails here with NullPointerException, and a non-Integer
                // one with ClassCastException, before any call is made.
                int intValue = (Integer) obj2;
                return LinkItemsKt.linkItemCaptionRestart(title, modifier, textType, subtitle, tint, caption,
                        icon, enabled, selected, loading, this.shape,
                        state, changedFlags, changedFlags2, changedFlags3,
                        composer, intValue);
            }
            // Any variant other than 0, including negatives, reaches this secondary call with the
            // same argument list.
            default: {
                int intValue = (Integer) obj2;
                return LinkItemsKt.linkItemCaptionSecondaryRestart(title, modifier, textType, subtitle, tint, caption,
                        icon, enabled, selected, loading, this.shape,
                        state, changedFlags, changedFlags2, changedFlags3,
                        composer, intValue);
            }
        }
    }
}
