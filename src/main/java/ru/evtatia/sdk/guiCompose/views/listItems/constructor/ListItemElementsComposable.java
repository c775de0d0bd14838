/*
 * Holds the arguments of a single element inside a list item row so that Compose can run it again
 * on restart. leading, content and trailing are untyped and change meaning with kind. Kind 0
 * stores a RowScope, large content and a right detail; kind 1 stores two Strings and a TextType;
 * any other kind stores a Color between two Painters. invoke casts them back and forwards them,
 * with the modifier, the enabled flag and the flags, to the matching restart function.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.constructor;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function2;

// Restart callback for list item elements; the Object fields hold kind-specific arguments.
public final class ListItemElementsComposable implements Function2 {
    public final int kind;
    public final Object leading;
    public final Object content;
    public final Object trailing;
    public final Modifier modifier;
    public final boolean enabled;
    public final int changedFlags;

    /**
     * Used only for kind 0; the scope, content and detail are stored in the order the first branch
     * casts them.
     */
    public ListItemElementsComposable(RowScope rowScope, ContentElement.Large large, RightElement.Detail detail, Modifier modifier, boolean z, int i) {
        this.kind = 0;
        this.leading = rowScope;
        this.content = large;
        this.trailing = detail;
        this.modifier = modifier;
        this.enabled = z;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                RowScope leading = (RowScope) this.leading;
                ContentElement.Large content = (ContentElement.Large) this.content;
                RightElement.Detail trailing = (RightElement.Detail) this.trailing;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return ListItemsConstructorKt.restartLargeContentWithDetail(leading, content, trailing, this.modifier, this.enabled, this.changedFlags, composer, intValue);
            }
            case 1: {
                String leading = (String) this.leading;
                String content = (String) this.content;
                TextType trailing = (TextType) this.trailing;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return ListItemsContentElementsKt.restartContentTexts(leading, content, this.modifier, trailing, this.enabled, this.changedFlags, composer, intValue);
            }
            default: {
                Painter leading = (Painter) this.leading;
                // In this branch content carries a Color, so it reaches restartRightIcon in the
                // second position, between the two painters.
                Color content = (Color) this.content;
                Painter trailing = (Painter) this.trailing;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return ListItemsRightElementsKt.restartRightIcon(leading, content, this.modifier, trailing, this.enabled, this.changedFlags, composer, intValue);
            }
        }
    }

    /**
     * Supplies kind through i2 and accepts untyped values, so the caller must match each one to
     * the casts of the chosen branch. obj3 goes to trailing, which the restart calls receive after
     * the modifier.
     */
    public ListItemElementsComposable(Object obj, Object obj2, Modifier modifier, Object obj3, boolean z, int i, int i2) {
        this.kind = i2;
        this.leading = obj;
        this.content = obj2;
        this.modifier = modifier;
        this.trailing = obj3;
        this.enabled = z;
        this.changedFlags = i;
    }
}
