/*
 * Replays a list item with a title, a subtitle and one painter when invoked with a Composer and a
 * boxed change-flags integer. The selector picks one of four recompose functions, two from the
 * action family and two from the bonus family. The Composer cast precedes the switch, and each
 * function receives all stored fields in the same order. The result is the called function's
 * return value.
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

public final class ActionSubtitleItemLambda implements Function2 {
    // Chooses which composable this shared lambda recomposes.
    public final int selector;
    public final String title;
    public final Modifier modifier;
    public final TextType textType;
    /**
     * title and subtitle are both Strings but sit apart in the argument list; here subtitle
     * follows textType, whereas in the large item lambda it follows title.
     */
    public final String subtitle;
    /**
     * A single painter, unlike the leading and trailing pair of the plain action item lambda.
     */
    public final Painter painter;
    public final boolean enabled;
    public final boolean selected;
    public final boolean loading;
    public final boolean visible;
    public final IconShapeType shape;
    /**
     * Forwarded only; invoke does not call it.
     */
    public final Function0 onClick;
    /**
     * width, height and padding are adjacent ints passed positionally, so a swap compiles
     * silently.
     */
    public final int width;
    public final int height;
    public final int padding;

    public ActionSubtitleItemLambda(String title, Modifier modifier, TextType textType, String subtitle, Painter painter, boolean enabled, boolean selected, boolean loading, boolean visible, IconShapeType shape, Function0 onClick, int width, int height, int padding, int selector) {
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
        this.shape = shape;
        this.onClick = onClick;
        this.width = width;
        this.height = height;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // 0 gives the action subtitle item, 1 its fade form, and 2 the bonus subtitle item. Any
        // other value, say 4, gives the bonus fade form.
        switch (this.selector) {
            case 0: {
                // A null second argument fails while unboxing with NullPointerException.
                int changed = ((Integer) changedObject).intValue();
                return ActionItemsKt.recomposeActionSubtitleItem(this.title, this.modifier, this.textType, this.subtitle, this.painter, this.enabled, this.selected, this.loading, this.visible, this.shape, this.onClick, this.width, this.height, this.padding, composer, changed);
            }
            case 1: {
                int changed = ((Integer) changedObject).intValue();
                return ActionItemsKt.recomposeActionSubtitleItemFade(this.title, this.modifier, this.textType, this.subtitle, this.painter, this.enabled, this.selected, this.loading, this.visible, this.shape, this.onClick, this.width, this.height, this.padding, composer, changed);
            }
            case 2: {
                int changed = ((Integer) changedObject).intValue();
                return BonusItemsKt.recomposeBonusSubtitleItem(this.title, this.modifier, this.textType, this.subtitle, this.painter, this.enabled, this.selected, this.loading, this.visible, this.shape, this.onClick, this.width, this.height, this.padding, composer, changed);
            }
            default: {
                int changed = ((Integer) changedObject).intValue();
                return BonusItemsKt.recomposeBonusSubtitleItemFade(this.title, this.modifier, this.textType, this.subtitle, this.painter, this.enabled, this.selected, this.loading, this.visible, this.shape, this.onClick, this.width, this.height, this.padding, composer, changed);
            }
        }
    }
}
