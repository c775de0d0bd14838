/*
 * Captures the arguments of a detail icons list item. When invoked with a Composer and an Integer,
 * it passes them unchanged to one of three composables chosen by kind and returns that call's
 * result. The three targets take the same parameters in the same order, so only the called method
 * differs between kinds. Nothing is computed or changed; the instance only replays a stored call.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import ru.evtatia.sdk.guiCompose.views.icons.IconShapeType;
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType;

import functions.Function0;
import functions.Function2;

public final class DetailItemContent implements Function2 {
    // Selects which item composable is invoked again
    public final int kind;
    public final String title;
    public final Modifier modifier;
    public final TextType textType;
    public final String subtitle;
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
     * kind is stored without a range check, so any value other than 0 or 1 behaves as the tertiary
     * variant.
     */
    public DetailItemContent(String title, Modifier modifier, TextType textType, String subtitle, Painter iconPainter, Painter painter, boolean enabled, boolean selected, boolean highlighted, IconShapeType iconShapeType, Function0 action, int startPadding, int endPadding, int topPadding, int kind) {
        this.kind = kind;
        this.title = title;
        this.modifier = modifier;
        this.textType = textType;
        this.subtitle = subtitle;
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
     * Both casts run before the switch, so a composer that is not a Composer, or a changed that is
     * null or not an Integer, fails for every kind before any composable is called.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        Composer $composer = (Composer)composer;
        int $changed = (Integer)changed;
        // For example, kind 1 calls detailIconsItemSecondary, while kind 2, 7 or -1 all reach
        // default and call detailIconsItemTertiary.
        switch(kind) {
            case 0:
                // Fields go out in the same order the constructor takes them, with the
                // invocation's Composer and changed flags appended last.
                return DetailItemsKt.detailIconsItemPrimary(this.title, this.modifier, this.textType, this.subtitle, this.iconPainter, this.painter, this.enabled, this.selected, this.highlighted, this.iconShapeType, this.action, this.startPadding, this.endPadding, this.topPadding, $composer, $changed);
            case 1:
                return DetailItemsKt.detailIconsItemSecondary(this.title, this.modifier, this.textType, this.subtitle, this.iconPainter, this.painter, this.enabled, this.selected, this.highlighted, this.iconShapeType, this.action, this.startPadding, this.endPadding, this.topPadding, $composer, $changed);
            default:
                return DetailItemsKt.detailIconsItemTertiary(this.title, this.modifier, this.textType, this.subtitle, this.iconPainter, this.painter, this.enabled, this.selected, this.highlighted, this.iconShapeType, this.action, this.startPadding, this.endPadding, this.topPadding, $composer, $changed);
        }
    }
}
