/*
 * Captures the arguments of a link list item whose extra part is either plain text or a Function2,
 * and on invoke with a Composer and an Integer forwards them to LinkItemsKt. Variant 0 treats
 * content as a String and calls linkItemTextRestart. Any other variant treats content as a
 * Function2 and calls linkItemContentRestart. The content type is checked only by the cast inside
 * invoke.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.link;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType;

import functions.Function0;
import functions.Function2;

public final class LinkItemTextLambda implements Function2 {
    public final int variant;
    public final String title;
    public final Modifier modifier;
    public final TextType textType;
    public final String subtitle;
    public final long tint;
    /**
     * Must be a String when variant is 0 and a Function2 otherwise. A mismatch throws
     * ClassCastException when the instance is invoked, not when it is built.
     */
    public final Object content;
    public final Painter icon;
    public final boolean
            enabled;
    public final boolean
            selected;
    public final boolean
            loading;
    public final Function0 state;
    public final int changedFlags;
    public final int changedFlags2;
    public final int changedFlags3;

    public LinkItemTextLambda(String str, Modifier modifier, TextType textType, String str2, long j, Object obj,
                              Painter painter, boolean z, boolean z2, boolean z3, Function0 function0,
                              int i, int i2, int i3, int i4) {
        // The variant comes from the final constructor argument, after the three flag ints, which
        // are forwarded unchanged.
        this.variant = i4;
        this.title = str;
        this.modifier = modifier;
        this.textType = textType;
        this.subtitle = str2;
        this.tint = j;
        this.content = obj;
        this.icon = painter;
        this.enabled = z;
        this.selected = z2;
        this.loading = z3;
        this.state = function0;
        this.changedFlags = i;
        this.changedFlags2 = i2;
        this.changedFlags3 = i3;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0: {
                // Here the Composer cast sits inside each case, after the content cast. A wrong
                // content type therefore fails before the first argument is checked.
                String content = (String) this.content;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return LinkItemsKt.linkItemTextRestart(title, modifier, textType, subtitle, tint, content,
                        icon, enabled, selected, loading, state, changedFlags, changedFlags2,
                        changedFlags3, composer, intValue);
            }
            default: {
                // Every variant other than 0, including negatives, lands here and needs content to
                // be a Function2.
                Function2 content = (Function2) this.content;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return LinkItemsKt.linkItemContentRestart(title, modifier, textType, subtitle, tint, content, icon,
                        enabled, selected, loading, state, changedFlags, changedFlags2, changedFlags3,
                        composer, intValue);
            }
        }
    }
}
