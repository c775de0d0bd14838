/*
 * Stores the arguments of headline, confirm-code-input or pager indicator calls so each can be
 * replayed as a Function2 taking a composer and flags. Three constructors share the generic fields
 * first and second. The String/Modifier constructor takes kind from its caller, the number-first
 * constructor fixes kind 0, and the PagerState constructor fixes kind 11. invoke() switches on
 * kind and casts first and second back to the types that branch needs, so kind must agree with
 * what was stored.
 */
package ru.evtatia.sdk.guiCompose.views.form;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import ru.evtatia.sdk.guiCompose.views.headlines.HeadlinesDefaultKt;
import ru.evtatia.sdk.guiCompose.views.headlines.HeadlinesLargeKt;
import ru.evtatia.sdk.guiCompose.views.headlines.HeadlinesSmallKt;
import ru.evtatia.sdk.guiCompose.views.pagers.PageIndicatorType;
import ru.evtatia.sdk.guiCompose.views.pagers.PagerIndicatorKt;

import kotlin.jvm.functions.Function2;

public final class FormComposableContent implements Function2 {
    /**
     * first holds a String for kinds 0 to 10 and a PagerState for kind 11.
     */
    public final Object first;
    /**
     * number is the leading argument for kinds 0 to 10 but the second argument for the pager
     * indicator.
     */
    public final int number;
    /**
     * second holds a Modifier for kinds 0 to 10 and a PageIndicatorType for kind 11.
     */
    public final Object second;
    public final int changed;
    public final int defaults;
    // Selects which composable invoke() restarts; 11 is the pager indicator.
    public final int kind;

    /**
     * kind here must be 0 to 10, because kind 11 would store a String where the pager branch casts
     * to PagerState and throw ClassCastException.
     */
    public FormComposableContent(String first, Modifier second, int number, int changed, int defaults, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.number = number;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Stores the same values as the constructor above with kind fixed to 0, so invoke() reaches
     * the confirm code input restart; only the parameter order differs.
     */
    public FormComposableContent(int number, int changed, int defaults, Modifier second, String first) {
        this.kind = 0;
        this.number = number;
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Example: kind 3 calls the primary headline restart with number, the String and the
        // Modifier. Kind 12 or -1 also lands in default and is treated as the pager indicator.
        switch (this.kind) {
            case 0:
                return ConfirmCodeInputViewKt.restartConfirmCodeInputView(this.number, (String) this.first, (Modifier) this.second, this.changed, this.defaults, (Composer) composer, (Integer) flags);
            case 1:
                return HeadlinesDefaultKt.restartHeadlinePrimaryInverseView(this.number, (String) this.first, (Modifier) this.second, this.changed, this.defaults, (Composer) composer, (Integer) flags);
            case 2:
                return HeadlinesDefaultKt.restartHeadlineSecondaryInverseView(this.number, (String) this.first, (Modifier) this.second, this.changed, this.defaults, (Composer) composer, (Integer) flags);
            case 3:
                return HeadlinesDefaultKt.restartHeadlinePrimaryView(this.number, (String) this.first, (Modifier) this.second, this.changed, this.defaults, (Composer) composer, (Integer) flags);
            case 4:
                return HeadlinesDefaultKt.restartHeadlineSecondaryView(this.number, (String) this.first, (Modifier) this.second, this.changed, this.defaults, (Composer) composer, (Integer) flags);
            case 5:
                return HeadlinesLargeKt.secondaryInverseLargeView(this.number, (String) this.first, (Modifier) this.second, this.changed, this.defaults, (Composer) composer, (Integer) flags);
            case 6:
                return HeadlinesLargeKt.primaryLargeView(this.number, (String) this.first, (Modifier) this.second, this.changed, this.defaults, (Composer) composer, (Integer) flags);
            case 7:
                return HeadlinesLargeKt.primaryInverseLargeView(this.number, (String) this.first, (Modifier) this.second, this.changed, this.defaults, (Composer) composer, (Integer) flags);
            case 8:
                return HeadlinesLargeKt.secondaryLargeView(this.number, (String) this.first, (Modifier) this.second, this.changed, this.defaults, (Composer) composer, (Integer) flags);
            case 9:
                return HeadlinesSmallKt.invokePrimaryInverseSmallView(this.number, (String) this.first, (Modifier) this.second, this.changed, this.defaults, (Composer) composer, (Integer) flags);
            case 10:
                return HeadlinesSmallKt.invokePrimarySmallView(this.number, (String) this.first, (Modifier) this.second, this.changed, this.defaults, (Composer) composer, (Integer) flags);
            default:
                return PagerIndicatorKt.restartPagerIndicator((PagerState) this.first, this.number, (PageIndicatorType) this.second, this.changed, this.defaults, (Composer) composer, (Integer) flags);
        }
    }

    /**
     * Fixes kind 11, so invoke() takes the default branch and casts first to PagerState and second
     * to PageIndicatorType.
     */
    public FormComposableContent(PagerState pagerState, int number, PageIndicatorType pageIndicatorType, int changed, int defaults) {
        this.kind = 11;
        this.first = pagerState;
        this.number = number;
        this.second = pageIndicatorType;
        this.changed = changed;
        this.defaults = defaults;
    }
}
