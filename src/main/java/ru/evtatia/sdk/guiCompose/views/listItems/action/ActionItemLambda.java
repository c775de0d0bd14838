/*
 * Replays one of six single-line action or bonus list item styles when invoked with a Composer and
 * a boxed change-flags integer. The constructor freezes the selector along with title, modifier,
 * text type, leading and trailing painters, four state flags, icon shape, click handler and three
 * size ints. invoke casts the Composer once. The selected branch then unboxes the change flags,
 * passes every stored field in constructor order to the chosen recompose function, and returns its
 * result.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.action;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.guiCompose.views.icons.IconShapeType;
import ru.evtatia.sdk.guiCompose.views.listItems.bonus.BonusItemsKt;
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType;

public final class ActionItemLambda implements Function2 {
    // Chooses which composable this shared lambda recomposes.
    public final int selector;
    public final String title;
    public final Modifier modifier;
    public final TextType textType;
    /**
     * The leading and trailing painters share a type, so swapping them at construction compiles
     * and silently mirrors the icons.
     */
    public final Painter leadingIcon;
    public final Painter trailingIcon;
    /**
     * The four state booleans are passed positionally in this order to every branch, so reordering
     * them here or in a callee swaps their meaning without a compile error.
     */
    public final boolean enabled;
    public final boolean selected;
    public final boolean loading;
    public final boolean visible;
    public final IconShapeType shape;
    /**
     * Stored and forwarded; invoke never calls it.
     */
    public final Function0 onClick;
    /**
     * width, height and padding are three adjacent ints handed over positionally, so the same
     * ordering risk applies.
     */
    public final int width;
    public final int height;
    public final int padding;

    public ActionItemLambda(String title, Modifier modifier, TextType textType, Painter leadingIcon, Painter trailingIcon, boolean enabled, boolean selected, boolean loading, boolean visible, IconShapeType shape, Function0 onClick, int width, int height, int padding, int selector) {
        this.selector = selector;
        this.title = title;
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
        Composer composer = (Composer) composerObject;
        // Selectors 0, 1 and 2 pick the action item in plain, fade and inverse form, and 3 and 4
        // pick the bonus item in plain and fade form. Any other value, for example 6 or -1, picks
        // the bonus inverse item.
        switch (this.selector) {
            case 0: {
                // Unboxing fails with NullPointerException on a null second argument.
                int changed = ((Integer) changedObject).intValue();
                return ActionItemsKt.recomposeActionItem(this.title, this.modifier, this.textType, this.leadingIcon, this.trailingIcon, this.enabled, this.selected, this.loading, this.visible, this.shape, this.onClick, this.width, this.height, this.padding, composer, changed);
            }
            case 1: {
                int changed = ((Integer) changedObject).intValue();
                return ActionItemsKt.recomposeActionItemFade(this.title, this.modifier, this.textType, this.leadingIcon, this.trailingIcon, this.enabled, this.selected, this.loading, this.visible, this.shape, this.onClick, this.width, this.height, this.padding, composer, changed);
            }
            case 2: {
                int changed = ((Integer) changedObject).intValue();
                return ActionItemsKt.recomposeActionItemInverse(this.title, this.modifier, this.textType, this.leadingIcon, this.trailingIcon, this.enabled, this.selected, this.loading, this.visible, this.shape, this.onClick, this.width, this.height, this.padding, composer, changed);
            }
            case 3: {
                int changed = ((Integer) changedObject).intValue();
                return BonusItemsKt.recomposeBonusItem(this.title, this.modifier, this.textType, this.leadingIcon, this.trailingIcon, this.enabled, this.selected, this.loading, this.visible, this.shape, this.onClick, this.width, this.height, this.padding, composer, changed);
            }
            case 4: {
                int changed = ((Integer) changedObject).intValue();
                return BonusItemsKt.recomposeBonusItemFade(this.title, this.modifier, this.textType, this.leadingIcon, this.trailingIcon, this.enabled, this.selected, this.loading, this.visible, this.shape, this.onClick, this.width, this.height, this.padding, composer, changed);
            }
            default: {
                int changed = ((Integer) changedObject).intValue();
                return BonusItemsKt.recomposeBonusItemInverse(this.title, this.modifier, this.textType, this.leadingIcon, this.trailingIcon, this.enabled, this.selected, this.loading, this.visible, this.shape, this.onClick, this.width, this.height, this.padding, composer, changed);
            }
        }
    }
}
