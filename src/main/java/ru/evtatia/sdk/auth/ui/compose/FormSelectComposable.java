/*
 * Holds the arguments of a form or list-item view and replays them when invoked with a Composer
 * and an Integer, calling one of four view functions picked by selector. Three constructors fill
 * the same fields from differently ordered parameters; two fix the selector and one takes it as an
 * argument. invoke passes the fields in one order to every target, so each target must accept
 * modifier, title, hint, enabled, color, content and the two flag ints in that order.
 */
package ru.evtatia.sdk.auth.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import ru.evtatia.sdk.guiCompose.views.listItems.other.ItemCopyViewKt;
import ru.evtatia.sdk.guiCompose.views.listItems.other.ItemLinkViewKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FormSelectComposable implements Function2 {

    public final String title;
    public final String hint;
    public final Modifier modifier;
    public final long colorValue;
    public final boolean enabled;
    public final Function0 content;
    public final int changedFlags;
    public final int defaultFlags;
    // picks which composable invoke recomposes
    public final int selector;

    /**
     * The only constructor that can set selector 2 or 3, the item copy and item link views; its
     * subTitle parameter is stored in hint.
     */
    public FormSelectComposable(String title, String subTitle, Modifier modifier, long backgroundColor, boolean enabled, Function0 content, int changedFlags, int defaultFlags, int i) {
        selector = i;
        this.title = title;
        hint = subTitle;
        this.modifier = modifier;
        colorValue = backgroundColor;
        this.enabled = enabled;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public FormSelectComposable(Modifier modifier, String title, String titleSub, boolean enabled, long backgroundColor, Function0 content, int changedFlags, int defaultFlags) {
        selector = 0;
        this.modifier = modifier;
        this.title = title;
        hint = titleSub;
        this.enabled = enabled;
        colorValue = backgroundColor;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes selector 1 and stores isDisabled as given in the enabled field, which invoke passes in
     * the fourth slot of the form view call.
     */
    public FormSelectComposable(String title, String titleSub, Modifier modifier, boolean isDisabled, long color, Function0 content, int changedFlags, int defaultFlags) {
        selector = 1;
        this.title = title;
        hint = titleSub;
        this.modifier = modifier;
        enabled = isDisabled;
        colorValue = color;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p, Object p2) {
        // Example: an instance from the Modifier-first eight-argument constructor has selector 0
        // and calls invokeFormSelectView; a selector of 5 passed to the nine-argument constructor
        // falls to the default and renders the item link view.
        switch (selector) {
            case 0:
                return FormSelectViewKt.invokeFormSelectView(modifier, title, hint, enabled, colorValue, content, changedFlags, defaultFlags, (Composer) p, (Integer) p2);
            case 1:
                return ru.evtatia.sdk.guiCompose.views.form.FormSelectViewKt.recomposeFormSelectView(modifier, title, hint, enabled, colorValue, content, changedFlags, defaultFlags, (Composer) p, (Integer) p2);
            case 2:
                return ItemCopyViewKt.updateItemCopyView(modifier, title, hint, enabled, colorValue, content, changedFlags, defaultFlags, (Composer) p, (Integer) p2);
            default:
                return ItemLinkViewKt.renderItemLinkView(modifier, title, hint, enabled, colorValue, content, changedFlags, defaultFlags, (Composer) p, (Integer) p2);
        }
    }

}
