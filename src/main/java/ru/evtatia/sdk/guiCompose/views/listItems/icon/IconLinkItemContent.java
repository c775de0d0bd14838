/*
 * Holds the arguments for one of four list items: two icon items and two large link items. When
 * invoked with a Composer and an Integer, it calls the composable selected by kind and returns
 * that call's result. Three Object fields change type with kind, so kind and the stored types must
 * agree or the casts in invoke throw ClassCastException. The first constructor stores Painters in
 * the secondary and trailing slots, which fits kinds 0 and 1. The second stores Strings in content
 * and secondaryContent, which fits kinds 2 and above.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.icon;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType;
import ru.evtatia.sdk.guiCompose.views.listItems.link.LinkLargeItemsKt;

import functions.Function0;
import functions.Function2;

public final class IconLinkItemContent implements Function2 {
    // Selects which item composable is invoked again
    public final int kind;
    public final String title;
    public final Modifier modifier;
    public final TextType textType;
    // String, or Function2 for kind 1
    public final Object content;
    public final Painter iconPainter;
    // Painter for kinds 0 and 1, String otherwise
    public final Object secondaryContent;
    public final long size;
    // Painter for kinds 0 and 1, String for kind 2, Function2 otherwise
    public final Object trailingContent;
    public final boolean enabled;
    public final boolean selected;
    public final boolean highlighted;
    public final Function0 action;
    public final int startPadding;
    public final int endPadding;
    public final int topPadding;

    /**
     * Stores secondaryContent and trailingContent as Painters, which matches the casts for kinds 0
     * and 1. content must be a String for kind 0 and a Function2 for kind 1.
     */
    public IconLinkItemContent(String title, Modifier modifier, TextType textType, Object content, Painter iconPainter, Painter secondaryContent, long size, Painter trailingContent, boolean enabled, boolean selected, boolean highlighted, Function0 action, int startPadding, int endPadding, int topPadding, int kind) {
        this.kind = kind;
        this.title = title;
        this.modifier = modifier;
        this.textType = textType;
        this.content = content;
        this.iconPainter = iconPainter;
        this.secondaryContent = secondaryContent;
        this.size = size;
        this.trailingContent = trailingContent;
        this.enabled = enabled;
        this.selected = selected;
        this.highlighted = highlighted;
        this.action = action;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.topPadding = topPadding;
    }

    /**
     * Each branch casts composer and changed itself. A wrong type throws ClassCastException, and a
     * null changed throws NullPointerException on unboxing.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        Composer $composer;
        int $changed;
        // Kinds 0, 1 and 2 each have a case. Any other value, for example 3 or -1, reaches default
        // and calls linkLargeContentItem.
        switch(kind) {
            case 0:
                $composer = (Composer)composer;
                $changed = (Integer)changed;
                // content is cast to String and both side slots to Painter; iconPainter is passed
                // before them.
                return IconItemsKt.iconValueItem(this.title, this.modifier, this.textType, (String)this.content, this.iconPainter, (Painter)this.secondaryContent, this.size, (Painter)this.trailingContent, this.enabled, this.selected, this.highlighted, this.action, this.startPadding, this.endPadding, this.topPadding, $composer, $changed);
            case 1:
                $composer = (Composer)composer;
                $changed = (Integer)changed;
                // Same as kind 0 except that content is cast to Function2.
                return IconItemsKt.iconContentItem(this.title, this.modifier, this.textType, (Function2)this.content, this.iconPainter, (Painter)this.secondaryContent, this.size, (Painter)this.trailingContent, this.enabled, this.selected, this.highlighted, this.action, this.startPadding, this.endPadding, this.topPadding, $composer, $changed);
            case 2:
                $composer = (Composer)composer;
                $changed = (Integer)changed;
                // Here content follows title, and trailingContent is cast to String and placed
                // before iconPainter, so argument order differs from the icon items above.
                return LinkLargeItemsKt.linkLargeTextItem(this.title, (String)this.content, this.modifier, this.textType, (String)this.secondaryContent, this.size, (String)this.trailingContent, this.iconPainter, this.enabled, this.selected, this.highlighted, this.action, this.startPadding, this.endPadding, this.topPadding, $composer, $changed);
            default:
                $composer = (Composer)composer;
                $changed = (Integer)changed;
                // trailingContent is cast to Function2; content and secondaryContent must still be
                // Strings.
                return LinkLargeItemsKt.linkLargeContentItem(this.title, (String)this.content, this.modifier, this.textType, (String)this.secondaryContent, this.size, (Function2)this.trailingContent, this.iconPainter, this.enabled, this.selected, this.highlighted, this.action, this.startPadding, this.endPadding, this.topPadding, $composer, $changed);
        }
    }

    /**
     * Stores content and secondaryContent as Strings and leaves trailingContent untyped. A String
     * there suits kind 2 and a Function2 suits any other kind above 1. kind is still taken from
     * the caller.
     */
    public IconLinkItemContent(String title, String content, Modifier modifier, TextType textType, String secondaryContent, long size, Object trailingContent, Painter iconPainter, boolean enabled, boolean selected, boolean highlighted, Function0 action, int startPadding, int endPadding, int topPadding, int kind) {
        this.kind = kind;
        this.title = title;
        this.content = content;
        this.modifier = modifier;
        this.textType = textType;
        this.secondaryContent = secondaryContent;
        this.size = size;
        this.trailingContent = trailingContent;
        this.iconPainter = iconPainter;
        this.enabled = enabled;
        this.selected = selected;
        this.highlighted = highlighted;
        this.action = action;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.topPadding = topPadding;
    }
}
