/*
 * Holds the arguments for one of two tinted list items that both carry a Color tint and a long
 * size. When invoked with a Composer and an Integer, it calls iconTintedItem for kind 0 or
 * linkLargeTintedItem from the link package for any other kind, and returns that call's result.
 * Each constructor fixes kind and fills label and caption with the types its target expects:
 * Painters for kind 0, Strings for kind 1. The two targets receive the fields in different orders.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.icon;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;

import ru.evtatia.sdk.guiCompose.views.icons.IconShapeType;
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType;
import ru.evtatia.sdk.guiCompose.views.listItems.link.LinkLargeItemsKt;

import functions.Function0;
import functions.Function2;

public final class IconColorItemContent implements Function2 {
    // Selects which item composable is invoked again
    public final int kind;
    public final String title;
    public final Modifier modifier;
    public final TextType textType;
    public final Painter iconPainter;
    public final Color tint;
    public final Painter secondaryPainter;
    // Painter for kind 0, String otherwise
    public final Object label;
    public final long size;
    // Painter for kind 0, String otherwise
    public final Object caption;
    public final boolean enabled;
    public final boolean selected;
    public final boolean highlighted;
    public final IconShapeType iconShapeType;
    public final Function0 action;
    public final int startPadding;
    public final int endPadding;
    public final int topPadding;

    /**
     * Fixes kind at 0 and stores label and caption as Painters, which is what the casts in case 0
     * require.
     */
    public IconColorItemContent(String title, Modifier modifier, TextType textType, Painter iconPainter, Color tint, Painter secondaryPainter, Painter label, long size, Painter caption, boolean enabled, boolean selected, boolean highlighted, IconShapeType iconShapeType, Function0 action, int startPadding, int endPadding, int topPadding) {
        this.kind = 0;
        this.title = title;
        this.modifier = modifier;
        this.textType = textType;
        this.iconPainter = iconPainter;
        this.tint = tint;
        this.secondaryPainter = secondaryPainter;
        this.label = label;
        this.size = size;
        this.caption = caption;
        this.enabled = enabled;
        this.selected = selected;
        this.highlighted = highlighted;
        this.iconShapeType = iconShapeType;
        this.action = action;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.topPadding = topPadding;
    }

    /**
     * Switches on the field directly. Because each constructor sets kind to 0 or 1, each instance
     * always reaches the branch whose casts match the types it stored.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer $composer;
        int $changed;
        switch(this.kind) {
            case 0:
                $composer = (Composer)composer;
                $changed = (Integer)changed;
                // label and caption are cast back to Painter; size and tint pass through
                // unchanged.
                return IconItemsKt.iconTintedItem(this.title, this.modifier, this.textType, this.iconPainter, this.tint, this.secondaryPainter, (Painter)this.label, this.size, (Painter)this.caption, this.enabled, this.selected, this.highlighted, this.iconShapeType, this.action, this.startPadding, this.endPadding, this.topPadding, $composer, $changed);
            // Any kind except 0 ends here, and only the second constructor sets one, namely 1.
            default:
                $composer = (Composer)composer;
                $changed = (Integer)changed;
                // Here label follows title and caption comes before size, so the order differs
                // from iconTintedItem. Both label and caption are cast to String.
                return LinkLargeItemsKt.linkLargeTintedItem(this.title, (String)this.label, this.modifier, this.textType, (String)this.caption, this.size, this.iconPainter, this.tint, this.secondaryPainter, this.enabled, this.selected, this.highlighted, this.iconShapeType, this.action, this.startPadding, this.endPadding, this.topPadding, $composer, $changed);
        }
    }

    /**
     * Fixes kind at 1 and stores label and caption as Strings, so invoke routes these instances to
     * linkLargeTintedItem.
     */
    public IconColorItemContent(String title, String label, Modifier modifier, TextType textType, String caption, long size, Painter iconPainter, Color tint, Painter secondaryPainter, boolean enabled, boolean selected, boolean highlighted, IconShapeType iconShapeType, Function0 action, int startPadding, int endPadding, int topPadding) {
        this.kind = 1;
        this.title = title;
        this.label = label;
        this.modifier = modifier;
        this.textType = textType;
        this.caption = caption;
        this.size = size;
        this.iconPainter = iconPainter;
        this.tint = tint;
        this.secondaryPainter = secondaryPainter;
        this.enabled = enabled;
        this.selected = selected;
        this.highlighted = highlighted;
        this.iconShapeType = iconShapeType;
        this.action = action;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.topPadding = topPadding;
    }
}
