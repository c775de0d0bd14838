/*
 * Captures the arguments of a detail list item with a subtitle and a caption. When invoked with a
 * Composer and an Integer, it calls the primary or secondary text composable chosen by kind with
 * those values and returns the result. Both targets take the same parameters in the same order, so
 * the switch only picks the method.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import ru.evtatia.sdk.guiCompose.views.icons.IconShapeType;
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType;

import functions.Function0;
import functions.Function2;

public final class DetailTextItemContent implements Function2 {
    // Selects which item composable is invoked again
    public final int kind;
    public final String title;
    public final Modifier modifier;
    public final TextType textType;
    public final String subtitle;
    public final String caption;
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
     * kind is not range-checked; only 0 selects primary, and everything else selects secondary.
     */
    public DetailTextItemContent(String title, Modifier modifier, TextType textType, String subtitle, String caption, Painter iconPainter, boolean enabled, boolean selected, boolean highlighted, IconShapeType iconShapeType, Function0 action, int startPadding, int endPadding, int topPadding, int kind) {
        this.kind = kind;
        this.title = title;
        this.modifier = modifier;
        this.textType = textType;
        this.subtitle = subtitle;
        this.caption = caption;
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
     * Both casts run before the switch, so a bad composer or a null or non-Integer changed fails
     * for either kind in the same way.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        Composer $composer = (Composer)composer;
        int $changed = (Integer)changed;
        // For example, kind 0 calls detailTextItemPrimary, while kind 1, 5 or -1 all reach default
        // and call detailTextItemSecondary.
        switch(kind) {
            case 0:
                // Arguments start with title, modifier, textType, subtitle, then caption, matching
                // the constructor order.
                return DetailItemsKt.detailTextItemPrimary(this.title, this.modifier, this.textType, this.subtitle, this.caption, this.iconPainter, this.enabled, this.selected, this.highlighted, this.iconShapeType, this.action, this.startPadding, this.endPadding, this.topPadding, $composer, $changed);
            default:
                return DetailItemsKt.detailTextItemSecondary(this.title, this.modifier, this.textType, this.subtitle, this.caption, this.iconPainter, this.enabled, this.selected, this.highlighted, this.iconShapeType, this.action, this.startPadding, this.endPadding, this.topPadding, $composer, $changed);
        }
    }
}
