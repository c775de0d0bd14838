/*
 * Restart callback that keeps the arguments of one of three composables taking a text, a modifier
 * and an enabled flag. When invoke is called with a Composer, it calls the chosen composable again
 * with the stored values. The selector is fixed at construction: the first constructor always sets
 * 0, and the second takes it as its last argument.
 */
package ru.evtatia.sdk.auth.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import ru.evtatia.sdk.guiCompose.views.icons.IconViewsKt;
import ru.evtatia.sdk.guiCompose.views.listItems.other.ItemListViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextIconComposable implements Function2 {

    /**
     * Arguments captured for re-invocation; all are final, so every recomposition through this
     * instance uses the same values.
     */
    public final String text;
    public final Modifier modifier;
    public final boolean enabled;
    public final int changedFlags;
    public final int defaultFlags;
    // picks which composable invoke recomposes
    public final int selector;

    /**
     * Always selects ValidateTextView; the parameters follow that composable's order (text,
     * enabled, modifier).
     */
    public TextIconComposable(String text, boolean enabled, Modifier modifier, int changedFlags, int defaultFlags) {
        selector = 0;
        this.text = text;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Selector 1 picks IconValueView, 0 behaves like the other constructor, and any other value
     * falls to ItemListBulletTextView.
     */
    public TextIconComposable(String text, Modifier modifier, boolean enabled, int changedFlags, int defaultFlags, int i) {
        selector = i;
        this.text = text;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p, Object p2) {
        // p is cast to Composer and p2 is ignored; each branch ORs 1 into changedFlags, runs the
        // result through updateChangedFlags and passes defaultFlags unchanged.
        switch (selector) {
            case 0:
                ValidateTextViewKt.ValidateTextView(text, enabled, modifier, (Composer) p, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                return Unit.INSTANCE;
            case 1:
                IconViewsKt.IconValueView(text, modifier, enabled, (Composer) p, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                return Unit.INSTANCE;
            default:
                ItemListViewKt.ItemListBulletTextView(text, modifier, enabled, (Composer) p, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                return Unit.INSTANCE;
        }
    }

}
