/*
 * Captures the arguments of a large icon list item with subtitle and caption texts, two painters
 * and a long size. When invoked with a Composer and an Integer, it forwards them to the primary or
 * secondary composable picked by kind and returns that call's result. Both targets take the same
 * parameters in constructor order, followed by the Composer and changed flags.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.icon;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import ru.evtatia.sdk.guiCompose.views.icons.IconShapeType;
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType;

import functions.Function0;
import functions.Function2;

public final class IconLargeItemContent implements Function2 {
    // Selects which item composable is invoked again
    public final int kind;
    public final String title;
    public final String subtitle;
    public final Modifier modifier;
    public final TextType textType;
    public final String caption;
    public final Painter iconPainter;
    public final Painter secondaryPainter;
    public final long size;
    public final Painter trailingPainter;
    public final boolean enabled;
    public final boolean selected;
    public final boolean highlighted;
    public final IconShapeType iconShapeType;
    public final Function0 action;
    public final int startPadding;
    public final int endPadding;
    public final int topPadding;

    /**
     * Only kind 0 is distinguished later, so any other stored value produces the secondary item.
     */
    public IconLargeItemContent(String title, String subtitle, Modifier modifier, TextType textType, String caption, Painter iconPainter, Painter secondaryPainter, long size, Painter trailingPainter, boolean enabled, boolean selected, boolean highlighted, IconShapeType iconShapeType, Function0 action, int startPadding, int endPadding, int topPadding, int kind) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.textType = textType;
        this.caption = caption;
        this.iconPainter = iconPainter;
        this.secondaryPainter = secondaryPainter;
        this.size = size;
        this.trailingPainter = trailingPainter;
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
     * composer is cast before the switch, and changed inside the branches. Wrong types throw
     * ClassCastException, and a null changed throws NullPointerException, before any composable is
     * called.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        Composer $composer = (Composer)composer;
        int $changed;
        // For example, kind 0 calls iconLargeItemPrimary, and kind 1, 2 or -4 all take default and
        // call iconLargeItemSecondary.
        switch(kind) {
            case 0:
                $changed = (Integer)changed;
                // subtitle follows title, and modifier comes third, unlike the non-large icon
                // items where modifier follows title.
                return IconLargeItemsKt.iconLargeItemPrimary(this.title, this.subtitle, this.modifier, this.textType, this.caption, this.iconPainter, this.secondaryPainter, this.size, this.trailingPainter, this.enabled, this.selected, this.highlighted, this.iconShapeType, this.action, this.startPadding, this.endPadding, this.topPadding, $composer, $changed);
            default:
                $changed = (Integer)changed;
                return IconLargeItemsKt.iconLargeItemSecondary(this.title, this.subtitle, this.modifier, this.textType, this.caption, this.iconPainter, this.secondaryPainter, this.size, this.trailingPainter, this.enabled, this.selected, this.highlighted, this.iconShapeType, this.action, this.startPadding, this.endPadding, this.topPadding, $composer, $changed);
        }
    }
}
