/*
 * Stores the arguments for one large icon or list text-icon composable and replays them when
 * invoked with a Composer and a boxed integer of change flags. The constructor fixes every field,
 * including the selector. invoke switches on the selector, casts both incoming objects, and hands
 * the stored fields plus those two values to one of four recompose functions. It returns that
 * function's result unchanged.
 */
package ru.evtatia.sdk.guiCompose.views.icons;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.guiCompose.views.listItems.other.ItemListViewKt;

public final class IconLargeLambda implements Function2 {
    // Chooses which composable this shared lambda recomposes.
    public final int selector;
    /**
     * Typed Object because its real type follows the selector. Selectors 0 to 2 cast it to Painter
     * and any other value casts it to String, so a mismatch surfaces as a ClassCastException in
     * invoke rather than at construction.
     */
    public final Object content;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean checked;
    public final int size;
    public final int padding;

    public IconLargeLambda(Object content, Modifier modifier, boolean enabled, boolean checked, int size, int padding, int selector) {
        this.selector = selector;
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.checked = checked;
        this.size = size;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Selector 0 maps to the plain view, 1 to fade and 2 to inverse. Every other value,
        // negative ones too, reaches the text-icon item; for example, selector 5 takes the
        // text-icon path.
        switch (this.selector) {
            case 0: {
                Composer composer = (Composer) composerObject;
                // Unboxing throws NullPointerException on a null second argument; the value is
                // otherwise passed through untouched as the change flags.
                int changed = ((Integer) changedObject).intValue();
                return IconLargeViewsKt.recomposeIconLargeView((Painter) this.content, this.modifier, this.enabled, this.checked, this.size, this.padding, composer, changed);
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                return IconLargeViewsKt.recomposeIconLargeFadeView((Painter) this.content, this.modifier, this.enabled, this.checked, this.size, this.padding, composer, changed);
            }
            case 2: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                return IconLargeViewsKt.recomposeIconLargeInverseView((Painter) this.content, this.modifier, this.enabled, this.checked, this.size, this.padding, composer, changed);
            }
            default: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                return ItemListViewKt.recomposeItemListTextIcon((String) this.content, this.modifier, this.enabled, this.checked, this.size, this.padding, composer, changed);
            }
        }
    }
}
