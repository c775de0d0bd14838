/*
 * Captures the arguments of an icon list item that has three painters besides the main icon, plus
 * a long size. When invoked with a Composer and an Integer, it forwards them unchanged to one of
 * three composables chosen by kind and returns that call's result. The three targets share one
 * parameter order that mirrors the constructor, minus kind, so only the called method varies.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.icon;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import ru.evtatia.sdk.guiCompose.views.icons.IconShapeType;
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType;

import functions.Function0;
import functions.Function2;

public final class IconItemContent implements Function2 {
    // Selects which item composable is invoked again
    public final int kind;
    public final String title;
    public final Modifier modifier;
    public final TextType textType;
    public final Painter iconPainter;
    public final Painter secondaryPainter;
    public final Painter badgePainter;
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
     * kind is stored as given, with no range check; values beyond 1 select the tertiary variant.
     */
    public IconItemContent(String title, Modifier modifier, TextType textType, Painter iconPainter, Painter secondaryPainter, Painter badgePainter, long size, Painter trailingPainter, boolean enabled, boolean selected, boolean highlighted, IconShapeType iconShapeType, Function0 action, int startPadding, int endPadding, int topPadding, int kind) {
        this.kind = kind;
        this.title = title;
        this.modifier = modifier;
        this.textType = textType;
        this.iconPainter = iconPainter;
        this.secondaryPainter = secondaryPainter;
        this.badgePainter = badgePainter;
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
     * composer is cast up front, and changed is cast in each branch. A wrong composer type throws
     * ClassCastException before the switch, and a null changed throws NullPointerException when it
     * is unboxed.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        Composer $composer = (Composer)composer;
        int $changed;
        // Kind 0 calls iconItemPrimary and kind 1 calls iconItemSecondary. Any other value, for
        // example 2 or -1, reaches default and calls iconItemTertiary.
        switch(kind) {
            case 0:
                $changed = (Integer)changed;
                // badgePainter sits between secondaryPainter and size, and trailingPainter follows
                // size, matching the constructor order.
                return IconItemsKt.iconItemPrimary(this.title, this.modifier, this.textType, this.iconPainter, this.secondaryPainter, this.badgePainter, this.size, this.trailingPainter, this.enabled, this.selected, this.highlighted, this.iconShapeType, this.action, this.startPadding, this.endPadding, this.topPadding, $composer, $changed);
            case 1:
                $changed = (Integer)changed;
                return IconItemsKt.iconItemSecondary(this.title, this.modifier, this.textType, this.iconPainter, this.secondaryPainter, this.badgePainter, this.size, this.trailingPainter, this.enabled, this.selected, this.highlighted, this.iconShapeType, this.action, this.startPadding, this.endPadding, this.topPadding, $composer, $changed);
            default:
                $changed = (Integer)changed;
                // Identical arguments to the branches above; only the target differs.
                return IconItemsKt.iconItemTertiary(this.title, this.modifier, this.textType, this.iconPainter, this.secondaryPainter, this.badgePainter, this.size, this.trailingPainter, this.enabled, this.selected, this.highlighted, this.iconShapeType, this.action, this.startPadding, this.endPadding, this.topPadding, $composer, $changed);
        }
    }
}
