/*
 * Captures the arguments of a configurable list item row or of a detail item so that Compose can
 * run it again on restart. The Object fields change type with kind. For kind 0 they hold the
 * content, left and right elements, a Dp and a second Function0. For kind 1 they hold a String, a
 * TextType, two Strings and a Painter. Other kinds hold a Function2 in place of the last String.
 * invoke casts each field back to the type its branch expects and passes them, with the Composer
 * and the int, to the matching restart function.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.constructor;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.guiCompose.views.listItems.detail.DetailItemsKt;

// Restart callback for the constructed list item and detail items; the Object fields hold
// kind-specific arguments.
public final class ListItemConstructorComposable implements Function2 {
    /**
     * 0 is fixed by the first constructor; the second constructor supplies 1 for the value detail
     * item or any other value for the content detail item.
     */
    public final int kind;
    public final Object content;
    public final Modifier modifier;
    public final Object leading;
    public final Object trailing;
    /**
     * Holds a Dp for kind 0, a String for kind 1 and a Function2 otherwise.
     */
    public final Object detail;
    /**
     * Holds the second Function0 for kind 0 and a Painter for the detail kinds.
     */
    public final Object extra;
    public final boolean enabled;
    public final boolean selected;
    public final boolean showDivider;
    public final Function0 onClick;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Builds only the kind 0 holder; the Dp is kept in detail and the second Function0 in extra,
     * matching the casts in the first branch.
     */
    public ListItemConstructorComposable(ContentElement contentElement, Modifier modifier, LeftElement leftElement, RightElement rightElement, boolean z, boolean z2, boolean z3, Dp dp, Function0 function0, Function0 function02, int i, int i2) {
        this.kind = 0;
        this.content = contentElement;
        this.modifier = modifier;
        this.leading = leftElement;
        this.trailing = rightElement;
        this.enabled = z;
        this.selected = z2;
        this.showDivider = z3;
        this.detail = dp;
        this.onClick = function0;
        this.extra = function02;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                ContentElement content = (ContentElement) this.content;
                LeftElement leading = (LeftElement) this.leading;
                RightElement trailing = (RightElement) this.trailing;
                // Each cast here assumes the first constructor built this object; a mismatched
                // type throws ClassCastException when Compose restarts the item.
                Dp detail = (Dp) this.detail;
                Function0 extra = (Function0) this.extra;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return ListItemsConstructorKt.restartListItem(content, this.modifier, leading, trailing, this.enabled, this.selected, this.showDivider, detail, this.onClick, extra, this.changedFlags, this.defaultFlags, composer, intValue);
            }
            case 1: {
                String content = (String) this.content;
                TextType leading = (TextType) this.leading;
                String trailing = (String) this.trailing;
                String detail = (String) this.detail;
                Painter extra = (Painter) this.extra;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return DetailItemsKt.restartDetailValueItem(content, this.modifier, leading, trailing, detail, extra, this.enabled, this.selected, this.showDivider, this.onClick, this.changedFlags, this.defaultFlags, composer, intValue);
            }
            default: {
                String content = (String) this.content;
                TextType leading = (TextType) this.leading;
                String trailing = (String) this.trailing;
                Function2 detail = (Function2) this.detail;
                Painter extra = (Painter) this.extra;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return DetailItemsKt.restartDetailContentItem(content, this.modifier, leading, trailing, detail, extra, this.enabled, this.selected, this.showDivider, this.onClick, this.changedFlags, this.defaultFlags, composer, intValue);
            }
        }
    }

    /**
     * Must be given a kind other than 0, since the first branch would cast the String content to
     * ContentElement. obj must be a String for kind 1 and a Function2 for any other kind.
     */
    public ListItemConstructorComposable(String str, Modifier modifier, TextType textType, String str2, Object obj, Painter painter, boolean z, boolean z2, boolean z3, Function0 function0, int i, int i2, int i3) {
        this.kind = i3;
        this.content = str;
        this.modifier = modifier;
        this.leading = textType;
        this.trailing = str2;
        this.detail = obj;
        this.extra = painter;
        this.enabled = z;
        this.selected = z2;
        this.showDivider = z3;
        this.onClick = function0;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }
}
