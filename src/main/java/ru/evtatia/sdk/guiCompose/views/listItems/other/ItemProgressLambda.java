/*
 * Captures the arguments of a progress-style list item so that invoke(composer, changed) can call
 * the matching view function again with the same values plus the Composer and int it receives.
 * With variants 0 and 1, extra holds a String and the call goes to the detail-progress or
 * tag-progress view. The second constructor fixes variant 2 and stores a q_2 in extra for the
 * plain progress view. The cast of extra in each branch depends on each constructor being used
 * only with its own variants.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.other;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import xj.a_2;
import xj.p_2;
import xj.q_2;

public final class ItemProgressLambda implements p_2 {
    // Selects which view's recomposition invoke() runs
    public final int variant;
    /**
     * Passed back as-is, with changedDefault, as the two ints ahead of the Composer argument.
     */
    public final int changed;
    public final String title;
    public final Modifier modifier;
    public final String subtitle;
    public final float progress;
    public final boolean flag;
    public final a_2 action;
    /**
     * Holds a String for variants 0 and 1 and a q_2 for variant 2, and invoke() casts it according
     * to variant.
     */
    public final Object extra;
    public final int changedDefault;

    /**
     * The caller chooses the variant, and it must be 0 or 1, because any other value sends this
     * String extra into the q_2 cast of the default branch.
     */
    public ItemProgressLambda(String title, String subtitle, Modifier modifier, String extraText, float progress, boolean flag, a_2 action, int changed, int changedDefault, int variant) {
        this.variant = variant;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.extra = extraText;
        this.progress = progress;
        this.flag = flag;
        this.action = action;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    public ItemProgressLambda(String title, Modifier modifier, String subtitle, float progress, boolean flag, a_2 action, q_2 content, int changed, int changedDefault) {
        this.variant = 2;
        this.title = title;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.progress = progress;
        this.flag = flag;
        this.action = action;
        this.extra = content;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    /**
     * changedArg must be an Integer, because it is cast and unboxed while the argument list is
     * built, so a null throws NullPointerException before any view is called.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Object tagProgressResult;
        Object detailProgressResult;
        switch (this.variant) {
            case 0:
                detailProgressResult = ItemDetailProgressViewKt.recomposeItemDetailProgressView(this.title, this.subtitle, this.modifier, (String) this.extra, this.progress, this.flag, this.action, this.changed, this.changedDefault, (Composer) composerArg, ((Integer) changedArg).intValue());
                return detailProgressResult;
            case 1:
                tagProgressResult = ItemTagProgressViewKt.ItemTagProgressViewEntry(this.title, this.subtitle, this.modifier, (String) this.extra, this.progress, this.flag, this.action, this.changed, this.changedDefault, (Composer) composerArg, ((Integer) changedArg).intValue());
                return tagProgressResult;
            default:
                return ItemDetailProgressViewKt.recomposeItemProgressView(this.title, this.modifier, this.subtitle, this.progress, this.flag, this.action, (q_2) this.extra, this.changed, this.changedDefault, (Composer) composerArg, ((Integer) changedArg).intValue());
        }
    }
}
