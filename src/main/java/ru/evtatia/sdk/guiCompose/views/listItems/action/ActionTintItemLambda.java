/*
 * Replays a single-line action or bonus list item whose leading painter comes with a tint, when
 * invoked with a Composer and a boxed change-flags integer. All fields are fixed at construction.
 * invoke casts the Composer, then selector 0 recomposes the action tint item and any other value
 * the bonus tint item, each receiving the fields in constructor order.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.action;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.guiCompose.views.icons.IconShapeType;
import ru.evtatia.sdk.guiCompose.views.listItems.bonus.BonusItemsKt;
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType;

public final class ActionTintItemLambda implements Function2 {
    // Chooses which composable this shared lambda recomposes.
    public final int selector;
    public final String title;
    public final Modifier modifier;
    public final TextType textType;
    public final Painter leadingIcon;
    /**
     * Held as a Color reference rather than a raw long, so it can be null; it is forwarded as
     * given, placed between the two painters.
     */
    public final Color tint;
    /**
     * Shares its type with leadingIcon, so swapping the two at construction compiles.
     */
    public final Painter trailingIcon;
    public final boolean enabled;
    public final boolean selected;
    public final boolean loading;
    public final boolean visible;
    public final IconShapeType shape;
    /**
     * Stored and forwarded to the item without being called here.
     */
    public final Function0 onClick;
    public final int width;
    public final int height;
    public final int padding;

    public ActionTintItemLambda(String title, Modifier modifier, TextType textType, Painter leadingIcon, Color tint, Painter trailingIcon, boolean enabled, boolean selected, boolean loading, boolean visible, IconShapeType shape, Function0 onClick, int width, int height, int padding, int selector) {
        this.selector = selector;
        this.title = title;
        this.modifier = modifier;
        this.textType = textType;
        this.leadingIcon = leadingIcon;
        this.tint = tint;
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
        Composer composer = (Composer) composerObject;
        // Only 0 is tested, so selector 1, 7 or -2 all reach the bonus tint item.
        switch (this.selector) {
            case 0: {
                // A null second argument throws NullPointerException here during unboxing.
                int changed = ((Integer) changedObject).intValue();
                return ActionItemsKt.recomposeActionTintItem(this.title, this.modifier, this.textType, this.leadingIcon, this.tint, this.trailingIcon, this.enabled, this.selected, this.loading, this.visible, this.shape, this.onClick, this.width, this.height, this.padding, composer, changed);
            }
            default: {
                int changed = ((Integer) changedObject).intValue();
                return BonusItemsKt.recomposeBonusTintItem(this.title, this.modifier, this.textType, this.leadingIcon, this.tint, this.trailingIcon, this.enabled, this.selected, this.loading, this.visible, this.shape, this.onClick, this.width, this.height, this.padding, composer, changed);
            }
        }
    }
}
