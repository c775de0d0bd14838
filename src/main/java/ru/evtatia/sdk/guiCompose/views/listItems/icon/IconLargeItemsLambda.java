/*
 * Captures the arguments of one of three list item forms and, when invoked with a Composer and an
 * Integer, forwards them to the matching function. Variant 0 goes to
 * IconLargeItemsKt.iconLargeItemContentRestart, 1 goes to iconLargeItemTextRestart, and any other
 * value goes to LinkItemsKt.linkItemColoredIconRestart. Two fields are typed Object because their
 * meaning depends on the variant: content holds a Function2, a String or a Color, and badge holds
 * a Painter or an IconShapeType. The first constructor takes the variant as its last argument,
 * while the second always sets variant 2. The casts run only in invoke, so a mismatched value is
 * found only when the instance is called.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.icon;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;

import ru.evtatia.sdk.guiCompose.views.icons.IconShapeType;
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType;
import ru.evtatia.sdk.guiCompose.views.listItems.link.LinkItemsKt;

import functions.Function0;
import functions.Function2;

public final class IconLargeItemsLambda implements Function2 {
    public final int variant;
    public final String title;
    public final String subtitle;
    public final Modifier modifier;
    public final TextType textType;
    /**
     * The type depends on the variant: Function2 for 0, String for 1, Color for 2. A value of any
     * other type throws ClassCastException in invoke, not at construction.
     */
    public final Object content;
    public final Painter leadingIcon;
    public final Painter trailingIcon;
    public final long tint;
    /**
     * Holds a Painter for variants 0 and 1 but an IconShapeType for variant 2. Only the second
     * constructor stores an IconShapeType here.
     */
    public final Object badge;
    public final boolean enabled;
    public final boolean selected;
    public final boolean loading;
    public final Function0 state;
    public final int changedFlags;
    public final int changedFlags2;
    public final int changedFlags3;

    /**
     * Stores the Painter argument in badge, so this constructor suits variants 0 and 1. Variant 0
     * needs obj to be a Function2 and variant 1 needs a String.
     */
    public IconLargeItemsLambda(String str, String str2, Modifier modifier, TextType textType, Object obj,
                                Painter painter, Painter painter2, long j, Painter painter3, boolean z, boolean z2,
                                boolean z3, Function0 function0, int i, int i2, int i3, int i4) {
        this.variant = i4;
        this.title = str;
        this.subtitle = str2;
        this.modifier = modifier;
        this.textType = textType;
        this.content = obj;
        this.leadingIcon = painter;
        this.trailingIcon = painter2;
        this.tint = j;
        this.badge = painter3;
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
                // Each case makes its own casts, so the same Object fields can carry a different
                // type for each variant.
                Function2 content = (Function2) this.content;
                Painter badge = (Painter) this.badge;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return IconLargeItemsKt.iconLargeItemContentRestart(title, subtitle, modifier, textType, content,
                        leadingIcon, trailingIcon, tint, badge, enabled, selected, loading,
                        state, this.changedFlags, changedFlags2, changedFlags3, composer,
                        intValue);
            }
            case 1: {
                String content = (String) this.content;
                Painter badge = (Painter) this.badge;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return IconLargeItemsKt.iconLargeItemTextRestart(title, subtitle, modifier, textType, content,
                        leadingIcon, trailingIcon, tint, badge, enabled, selected, loading,
                        state, this.changedFlags, changedFlags2, changedFlags3,
                        composer, intValue);
            }
            default: {
                Color content = (Color) this.content;
                // For variant 2 the badge field is read back as the shape. The Painter that the
                // first constructor stores there would not cast to IconShapeType.
                IconShapeType shape = (IconShapeType) this.badge;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The argument order follows LinkItemsKt and differs from the icon calls: title,
                // modifier, textType, then subtitle, and tint comes before leadingIcon.
                return LinkItemsKt.linkItemColoredIconRestart(title, modifier, textType, subtitle, tint, leadingIcon, content,
                        trailingIcon, enabled, selected, loading, shape,
                        state, this.changedFlags, changedFlags2, changedFlags3,
                        composer, intValue);
            }
        }
    }

    /**
     * Always sets variant 2 and keeps the Color and the shape in content and badge, which the
     * default branch casts back. The parameter order matches the forwarded call, and there is no
     * variant argument.
     */
    public IconLargeItemsLambda(String str, Modifier modifier, TextType textType, String str2, long j,
                                Painter painter, Color color, Painter painter2, boolean z, boolean z2,
                                boolean z3, IconShapeType iconShapeType, Function0 function0, int i, int i2,
                                int i3) {
        this.variant = 2;
        this.title = str;
        this.modifier = modifier;
        this.textType = textType;
        this.subtitle = str2;
        this.tint = j;
        this.leadingIcon = painter;
        this.content = color;
        this.trailingIcon = painter2;
        this.enabled = z;
        this.selected = z2;
        this.loading = z3;
        this.badge = iconShapeType;
        this.state = function0;
        this.changedFlags = i;
        this.changedFlags2 = i2;
        this.changedFlags3 = i3;
    }
}
