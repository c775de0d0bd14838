/*
 * Holds the full argument set for one of three detail list-item composables. When invoked as a
 * Function2 with a Composer and an Integer, it calls the composable that kind selects, passing the
 * stored values followed by those two arguments, and returns that call's result. Three Object
 * fields carry a differently typed value for each kind, so the constructor used decides which
 * casts in invoke can succeed. All fields are final, so each invocation repeats the same call with
 * the same references.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;

import ru.evtatia.sdk.guiCompose.views.icons.IconShapeType;
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType;

import functions.Function0;
import functions.Function2;

public final class DetailColorItemContent implements Function2 {
    // Selects which item composable is invoked again
    public final int kind;
    public final String title;
    public final String subtitle;
    public final Modifier modifier;
    public final TextType textType;
    // Painter for kind 0, String otherwise
    public final Object painterOrValue;
    // Color for kind 0, String otherwise
    public final Object colorOrCaption;
    // IconShapeType for kind 0, Function2 for kind 1, String otherwise
    public final Object shapeOrContent;
    public final Painter iconPainter;
    public final boolean enabled;
    public final boolean selected;
    public final boolean highlighted;
    public final Function0 action;
    public final int startPadding;
    public final int endPadding;
    public final int topPadding;

    /**
     * Takes kind explicitly and stores painterOrValue and colorOrCaption as Strings. Instances
     * built here therefore only pass the casts in invoke when kind is not 0, because case 0 casts
     * those fields to Painter and Color. Kind 1 also needs shapeOrContent to be a Function2, and
     * every other kind needs it to be a String.
     */
    public DetailColorItemContent(String title, String subtitle, Modifier modifier, TextType textType, String painterOrValue, String colorOrCaption, Object shapeOrContent, Painter iconPainter, boolean enabled, boolean selected, boolean highlighted, Function0 action, int startPadding, int endPadding, int topPadding, int kind) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.textType = textType;
        this.painterOrValue = painterOrValue;
        this.colorOrCaption = colorOrCaption;
        this.shapeOrContent = shapeOrContent;
        this.iconPainter = iconPainter;
        this.enabled = enabled;
        this.selected = selected;
        this.highlighted = highlighted;
        this.action = action;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.topPadding = topPadding;
    }

    /**
     * The casts run inside each case, so composer must be a Composer and changed a non-null
     * Integer. A wrong type throws ClassCastException, and a null changed throws
     * NullPointerException when it is unboxed.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        Composer $composer;
        int $changed;
        // Kinds 0 and 1 each have their own target. Any other value, such as 2 or -1, falls to
        // default and calls detailLargeTextsItem.
        switch(kind) {
            case 0:
                $composer = (Composer)composer;
                $changed = (Integer)changed;
                // Casts the mixed fields to Color, Painter and IconShapeType, which is what the
                // second constructor stores. Argument order here starts with title, modifier,
                // textType, subtitle, unlike the two large variants below.
                return DetailItemsKt.detailTintedItem(this.title, this.modifier, this.textType, this.subtitle, this.iconPainter, (Color)this.colorOrCaption, (Painter)this.painterOrValue, this.enabled, this.selected, this.highlighted, (IconShapeType)this.shapeOrContent, this.action, this.startPadding, this.endPadding, this.topPadding, $composer, $changed);
            case 1:
                $composer = (Composer)composer;
                $changed = (Integer)changed;
                // shapeOrContent is cast to Function2 here, while the other two mixed fields must
                // already be Strings.
                return DetailLargeItemsKt.detailLargeContentItem(this.title, this.subtitle, this.modifier, this.textType, (String)this.painterOrValue, (String)this.colorOrCaption, (Function2)this.shapeOrContent, this.iconPainter, this.enabled, this.selected, this.highlighted, this.action, this.startPadding, this.endPadding, this.topPadding, $composer, $changed);
            default:
                $composer = (Composer)composer;
                $changed = (Integer)changed;
                // All three mixed fields are cast to String, so a Function2 left in shapeOrContent
                // fails here with ClassCastException.
                return DetailLargeItemsKt.detailLargeTextsItem(this.title, this.subtitle, this.modifier, this.textType, (String)this.painterOrValue, (String)this.colorOrCaption, (String)this.shapeOrContent, this.iconPainter, this.enabled, this.selected, this.highlighted, this.action, this.startPadding, this.endPadding, this.topPadding, $composer, $changed);
        }
    }

    /**
     * Fixes kind at 0, so invoke always routes instances built here to detailTintedItem with the
     * typed Painter, Color and IconShapeType it stores.
     */
    public DetailColorItemContent(String title, Modifier modifier, TextType textType, String subtitle, Painter iconPainter, Color color, Painter painter, boolean enabled, boolean selected, boolean highlighted, IconShapeType iconShapeType, Function0 action, int startPadding, int endPadding, int topPadding) {
        this.kind = 0;
        this.title = title;
        this.modifier = modifier;
        this.textType = textType;
        this.subtitle = subtitle;
        this.iconPainter = iconPainter;
        this.colorOrCaption = color;
        this.painterOrValue = painter;
        this.enabled = enabled;
        this.selected = selected;
        this.highlighted = highlighted;
        this.shapeOrContent = iconShapeType;
        this.action = action;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.topPadding = topPadding;
    }
}
