/*
 * Keeps a text, its type and colour, and two state flags so that Compose can redraw a common list
 * item text on restart. invoke casts its arguments to a Composer and an int and calls one of two
 * restart functions with identical arguments: the plain text for kind 0 and the variant for any
 * other kind.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.constructor;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function2;

// Restart callback for the common list item texts; kind selects the composable.
public final class ListItemCommonComposable implements Function2 {
    /**
     * Set from the last constructor argument; 0 picks the plain text and any other value, such as
     * 1, picks the variant.
     */
    public final int kind;
    public final String text;
    public final Modifier modifier;
    public final TextType textType;
    public final Color color;
    public final boolean enabled;
    public final boolean highlighted;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * i and i2 become changedFlags and defaultFlags, and i3 becomes the selector.
     */
    public ListItemCommonComposable(String str, Modifier modifier, TextType textType, Color color, boolean z, boolean z2, int i, int i2, int i3) {
        this.kind = i3;
        this.text = str;
        this.modifier = modifier;
        this.textType = textType;
        this.color = color;
        this.enabled = z;
        this.highlighted = z2;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return ListItemsCommonKt.restartCommonItemText(this.text, this.modifier, this.textType, this.color, this.enabled, this.highlighted, this.changedFlags, this.defaultFlags, composer, intValue);
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return ListItemsCommonKt.restartCommonItemTextVariant(this.text, this.modifier, this.textType, this.color, this.enabled, this.highlighted, this.changedFlags, this.defaultFlags, composer, intValue);
            }
        }
    }
}
