/*
 * Captures the arguments of a large detail list item that shows three texts (caption, label, hint)
 * and one icon painter. When invoked with a Composer and an Integer, it forwards them to one of
 * two composables chosen by kind and returns that call's result. The stored values are passed in
 * constructor order, with the Composer and changed flags added at the end.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import ru.evtatia.sdk.guiCompose.views.icons.IconShapeType;
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType;

import functions.Function0;
import functions.Function2;

public final class DetailLargeTextItemContent implements Function2 {
    // Selects which item composable is invoked again
    public final int kind;
    public final String title;
    public final String subtitle;
    public final Modifier modifier;
    public final TextType textType;
    public final String caption;
    public final String label;
    public final String hint;
    public final Painter iconPainter;
    public final boolean enabled;
    public final boolean selected;
    public final boolean highlighted;
    public final IconShapeType iconShapeType;
    public final Function0 action;
    public final int startPadding;
    public final int endPadding;
    public final int topPadding;

    /**
     * Any kind is accepted; only 0 is distinguished in invoke, so every other value means the
     * secondary variant.
     */
    public DetailLargeTextItemContent(String title, String subtitle, Modifier modifier, TextType textType, String caption, String label, String hint, Painter iconPainter, boolean enabled, boolean selected, boolean highlighted, IconShapeType iconShapeType, Function0 action, int startPadding, int endPadding, int topPadding, int kind) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.textType = textType;
        this.caption = caption;
        this.label = label;
        this.hint = hint;
        this.iconPainter = iconPainter;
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
     * composer is cast before the switch and changed inside each branch. A Composer of the wrong
     * type or a null changed stops the call before any composable runs.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        Composer $composer = (Composer)composer;
        int $changed;
        // The switch has two outcomes: kind 0 calls the primary composable, and any other value,
        // for example 1, 2 or -3, calls detailLargeTextsIconItemSecondary.
        switch(kind) {
            case 0:
                $changed = (Integer)changed;
                // hint goes between label and iconPainter, matching the constructor's parameter
                // order.
                return DetailLargeItemsKt.detailLargeTextsIconItemPrimary(this.title, this.subtitle, this.modifier, this.textType, this.caption, this.label, this.hint, this.iconPainter, this.enabled, this.selected, this.highlighted, this.iconShapeType, this.action, this.startPadding, this.endPadding, this.topPadding, $composer, $changed);
            default:
                $changed = (Integer)changed;
                return DetailLargeItemsKt.detailLargeTextsIconItemSecondary(this.title, this.subtitle, this.modifier, this.textType, this.caption, this.label, this.hint, this.iconPainter, this.enabled, this.selected, this.highlighted, this.iconShapeType, this.action, this.startPadding, this.endPadding, this.topPadding, $composer, $changed);
        }
    }
}
