/*
 * Captures the arguments of a large detail list item that has caption and label texts plus two
 * painters. When invoked with a Composer and an Integer, it forwards them to the primary,
 * secondary or tertiary composable picked by kind and returns that call's result. All three
 * targets share one parameter order that matches the constructor, minus kind. Fields are final, so
 * every invocation repeats the same call.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import ru.evtatia.sdk.guiCompose.views.icons.IconShapeType;
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType;

import functions.Function0;
import functions.Function2;

public final class DetailLargeItemContent implements Function2 {
    // Selects which item composable is invoked again
    public final int kind;
    public final String title;
    public final String subtitle;
    public final Modifier modifier;
    public final TextType textType;
    public final String caption;
    public final String label;
    public final Painter iconPainter;
    public final Painter painter;
    public final boolean enabled;
    public final boolean selected;
    public final boolean highlighted;
    public final IconShapeType iconShapeType;
    public final Function0 action;
    public final int startPadding;
    public final int endPadding;
    public final int topPadding;

    /**
     * kind is stored as given; values outside 0 and 1 are not rejected and later select the
     * tertiary variant.
     */
    public DetailLargeItemContent(String title, String subtitle, Modifier modifier, TextType textType, String caption, String label, Painter iconPainter, Painter painter, boolean enabled, boolean selected, boolean highlighted, IconShapeType iconShapeType, Function0 action, int startPadding, int endPadding, int topPadding, int kind) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.textType = textType;
        this.caption = caption;
        this.label = label;
        this.iconPainter = iconPainter;
        this.painter = painter;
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
     * composer is cast once before the switch, while changed is cast in each case. Either way, a
     * wrong type throws ClassCastException, and a null changed throws NullPointerException on
     * unboxing before the composable runs.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        Composer $composer = (Composer)composer;
        int $changed;
        // Kind 0 picks primary and kind 1 picks secondary. Every other value, for example 2 or 99,
        // takes default and calls detailLargeIconsItemTertiary.
        switch(kind) {
            case 0:
                $changed = (Integer)changed;
                // Passes title, subtitle, modifier and textType first, which differs from the
                // detail icons items where modifier follows title directly.
                return DetailLargeItemsKt.detailLargeIconsItemPrimary(this.title, this.subtitle, this.modifier, this.textType, this.caption, this.label, this.iconPainter, this.painter, this.enabled, this.selected, this.highlighted, this.iconShapeType, this.action, this.startPadding, this.endPadding, this.topPadding, $composer, $changed);
            case 1:
                $changed = (Integer)changed;
                return DetailLargeItemsKt.detailLargeIconsItemSecondary(this.title, this.subtitle, this.modifier, this.textType, this.caption, this.label, this.iconPainter, this.painter, this.enabled, this.selected, this.highlighted, this.iconShapeType, this.action, this.startPadding, this.endPadding, this.topPadding, $composer, $changed);
            default:
                $changed = (Integer)changed;
                // Same argument list as the two cases above; only the target composable changes.
                return DetailLargeItemsKt.detailLargeIconsItemTertiary(this.title, this.subtitle, this.modifier, this.textType, this.caption, this.label, this.iconPainter, this.painter, this.enabled, this.selected, this.highlighted, this.iconShapeType, this.action, this.startPadding, this.endPadding, this.topPadding, $composer, $changed);
        }
    }
}
