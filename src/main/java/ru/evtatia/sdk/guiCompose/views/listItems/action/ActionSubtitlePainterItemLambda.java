/*
 * Replays a subtitle list item with one painter when invoked with a Composer and a boxed
 * change-flags integer. Unlike the subtitle item lambda, it carries no icon shape and no padding.
 * Selector 0 recomposes the action subtitle painter item and any other value recomposes the bonus
 * one. Both receive the stored fields unchanged and in the same order.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.action;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.guiCompose.views.listItems.bonus.BonusItemsKt;
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType;

public final class ActionSubtitlePainterItemLambda implements Function2 {
    // Chooses which composable this shared lambda recomposes.
    public final int selector;
    public final String title;
    public final Modifier modifier;
    public final TextType textType;
    /**
     * The second String beside title; swapping the two at construction compiles without complaint.
     */
    public final String subtitle;
    public final Painter painter;
    public final boolean enabled;
    public final boolean selected;
    public final boolean loading;
    public final boolean visible;
    /**
     * Forwarded, not called here.
     */
    public final Function0 onClick;
    public final int width;
    public final int height;

    public ActionSubtitlePainterItemLambda(String title, Modifier modifier, TextType textType, String subtitle, Painter painter, boolean enabled, boolean selected, boolean loading, boolean visible, Function0 onClick, int width, int height, int selector) {
        this.selector = selector;
        this.title = title;
        this.modifier = modifier;
        this.textType = textType;
        this.subtitle = subtitle;
        this.painter = painter;
        this.enabled = enabled;
        this.selected = selected;
        this.loading = loading;
        this.visible = visible;
        this.onClick = onClick;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Cast ahead of the switch, so a non-Composer first argument throws before any recompose
        // function runs.
        Composer composer = (Composer) composerObject;
        // Only 0 is tested; 1, 2 or -1 all pick the bonus variant.
        switch (this.selector) {
            case 0: {
                // Unboxing the change flags throws NullPointerException on null.
                int changed = ((Integer) changedObject).intValue();
                return ActionItemsKt.recomposeActionSubtitlePainterItem(this.title, this.modifier, this.textType, this.subtitle, this.painter, this.enabled, this.selected, this.loading, this.visible, this.onClick, this.width, this.height, composer, changed);
            }
            default: {
                int changed = ((Integer) changedObject).intValue();
                return BonusItemsKt.recomposeBonusSubtitlePainterItem(this.title, this.modifier, this.textType, this.subtitle, this.painter, this.enabled, this.selected, this.loading, this.visible, this.onClick, this.width, this.height, composer, changed);
            }
        }
    }
}
