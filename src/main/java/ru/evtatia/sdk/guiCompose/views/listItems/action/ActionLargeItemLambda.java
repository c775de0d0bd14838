/*
 * Replays one of six two-line action or bonus list item styles when invoked with a Composer and a
 * boxed change-flags integer. The fields hold a title and subtitle, modifier, text type, leading
 * and trailing painters, four state flags, icon shape, click handler and three size ints, all
 * fixed at construction. invoke casts the Composer once and lets the selector choose the recompose
 * function. That function receives every field in constructor order, and its result is returned as
 * is.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.action;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.guiCompose.views.icons.IconShapeType;
import ru.evtatia.sdk.guiCompose.views.listItems.bonus.BonusLargeItemsKt;
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType;

public final class ActionLargeItemLambda implements Function2 {
    // Chooses which composable this shared lambda recomposes.
    public final int selector;
    public final String title;
    /**
     * The second line of text, forwarded right after title; both are Strings, so swapping them
     * compiles.
     */
    public final String subtitle;
    public final Modifier modifier;
    public final TextType textType;
    public final Painter leadingIcon;
    public final Painter trailingIcon;
    public final boolean enabled;
    public final boolean selected;
    public final boolean loading;
    public final boolean visible;
    public final IconShapeType shape;
    /**
     * Stored and forwarded to the item, not invoked by this class.
     */
    public final Function0 onClick;
    public final int width;
    public final int height;
    public final int padding;

    /**
     * Takes sixteen arguments with the selector last. title and subtitle are both String, the two
     * painters share a type, and width, height and padding are all int, so positional mix-ups
     * compile and only show up on screen.
     */
    public ActionLargeItemLambda(String title, String subtitle, Modifier modifier, TextType textType, Painter leadingIcon, Painter trailingIcon, boolean enabled, boolean selected, boolean loading, boolean visible, IconShapeType shape, Function0 onClick, int width, int height, int padding, int selector) {
        this.selector = selector;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.textType = textType;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.enabled = enabled;
        this.selected = selected;
        this.loading = loading;
        this.visible = visible;
        this.shape = shape;
        this.onClick = onClick;
        this.width = width;
        this.height = height;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Cast once before dispatch, so a wrong first argument throws ClassCastException whatever
        // the selector.
        Composer composer = (Composer) composerObject;
        // Selectors 0 to 2 recompose the large action item as plain, fade and inverse, and 3 and 4
        // the large bonus item as plain and fade. Every other value, for example 9, recomposes the
        // large bonus inverse item.
        switch (this.selector) {
            case 0: {
                // The change flags are unboxed here, so a null second argument throws
                // NullPointerException.
                int changed = ((Integer) changedObject).intValue();
                return ActionLargeItemsKt.recomposeActionLargeItem(this.title, this.subtitle, this.modifier, this.textType, this.leadingIcon, this.trailingIcon, this.enabled, this.selected, this.loading, this.visible, this.shape, this.onClick, this.width, this.height, this.padding, composer, changed);
            }
            case 1: {
                int changed = ((Integer) changedObject).intValue();
                return ActionLargeItemsKt.recomposeActionLargeItemFade(this.title, this.subtitle, this.modifier, this.textType, this.leadingIcon, this.trailingIcon, this.enabled, this.selected, this.loading, this.visible, this.shape, this.onClick, this.width, this.height, this.padding, composer, changed);
            }
            case 2: {
                int changed = ((Integer) changedObject).intValue();
                return ActionLargeItemsKt.recomposeActionLargeItemInverse(this.title, this.subtitle, this.modifier, this.textType, this.leadingIcon, this.trailingIcon, this.enabled, this.selected, this.loading, this.visible, this.shape, this.onClick, this.width, this.height, this.padding, composer, changed);
            }
            case 3: {
                int changed = ((Integer) changedObject).intValue();
                return BonusLargeItemsKt.recomposeBonusLargeItem(this.title, this.subtitle, this.modifier, this.textType, this.leadingIcon, this.trailingIcon, this.enabled, this.selected, this.loading, this.visible, this.shape, this.onClick, this.width, this.height, this.padding, composer, changed);
            }
            case 4: {
                int changed = ((Integer) changedObject).intValue();
                return BonusLargeItemsKt.recomposeBonusLargeItemFade(this.title, this.subtitle, this.modifier, this.textType, this.leadingIcon, this.trailingIcon, this.enabled, this.selected, this.loading, this.visible, this.shape, this.onClick, this.width, this.height, this.padding, composer, changed);
            }
            default: {
                int changed = ((Integer) changedObject).intValue();
                return BonusLargeItemsKt.recomposeBonusLargeItemInverse(this.title, this.subtitle, this.modifier, this.textType, this.leadingIcon, this.trailingIcon, this.enabled, this.selected, this.loading, this.visible, this.shape, this.onClick, this.width, this.height, this.padding, composer, changed);
            }
        }
    }
}
