/*
 * Captures the arguments of a switch-style list item so that invoke(composer, changed) can call
 * the matching view update again with the stored text, modifier, three flags, action and two ints,
 * plus the Composer and int it receives. Variant 0 goes to the secondary-switch view and every
 * other value goes to the plain switch view. No stored field is cast, so the variant value alone
 * can never cause a cast failure.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.other;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import xj.a_2;
import xj.p_2;

public final class ItemSwitchLambda implements p_2 {
    // Selects which view's recomposition invoke() runs
    public final int variant;
    /**
     * Passed back unchanged, with changedDefault, as the pair of ints ahead of the Composer.
     */
    public final int changed;
    public final String text;
    public final Modifier modifier;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final a_2 action;
    public final int changedDefault;

    public ItemSwitchLambda(String text, Modifier modifier, boolean firstFlag, boolean secondFlag, boolean thirdFlag, a_2 action, int changed, int changedDefault, int variant) {
        this.variant = variant;
        this.text = text;
        this.modifier = modifier;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.action = action;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    /**
     * The second argument is unboxed from Integer, so it must be a non-null Integer.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Object secondarySwitchResult;
        Object switchResult;
        switch (this.variant) {
            case 0:
                secondarySwitchResult = ItemSecondarySwitchViewKt.updateItemSecondarySwitchView(this.text, this.modifier, this.firstFlag, this.secondFlag, this.thirdFlag, this.action, this.changed, this.changedDefault, (Composer) composerArg, ((Integer) changedArg).intValue());
                return secondarySwitchResult;
            default:
                switchResult = ItemSwitchViewKt.updateItemSwitchView(this.text, this.modifier, this.firstFlag, this.secondFlag, this.thirdFlag, this.action, this.changed, this.changedDefault, (Composer) composerArg, ((Integer) changedArg).intValue());
                return switchResult;
        }
    }
}
