/*
 * Captures the arguments of a check or HTML-switch list item so that invoke(composer, changed) can
 * call the matching view update again with the stored values plus the Composer and int it
 * receives. Each constructor fixes its own variant: the one taking a TextType sets 0 for the check
 * view, and the one taking a TextStyle sets 1 for the HTML switch view. Because both share the
 * single Object field style, the variant is the only thing that tells invoke() which cast to
 * apply.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.other;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType;

import xj.a_2;
import xj.p_2;

public final class ItemTextLambda implements p_2 {
    // Selects which view's recomposition invoke() runs
    public final int variant;
    public final String text;
    public final Modifier modifier;
    /**
     * A TextType when variant is 0 and a TextStyle when it is 1, and each constructor sets style
     * together with its matching variant.
     */
    public final Object style;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final a_2 action;
    public final int changed;
    public final int changedDefault;

    public ItemTextLambda(String text, Modifier modifier, TextType textType, boolean firstFlag, boolean secondFlag, boolean thirdFlag, a_2 action, int changed, int changedDefault) {
        this.variant = 0;
        this.text = text;
        this.modifier = modifier;
        this.style = textType;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.action = action;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    public ItemTextLambda(String text, Modifier modifier, boolean firstFlag, boolean secondFlag, boolean thirdFlag, TextStyle textStyle, a_2 action, int changed, int changedDefault) {
        this.variant = 1;
        this.text = text;
        this.modifier = modifier;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.style = textStyle;
        this.action = action;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Object checkViewResult;
        Object switchViewResult;
        // Both arguments are cast once before the switch, so a non-Composer first argument, or a
        // null or non-Integer second argument, fails before either branch runs.
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        switch (this.variant) {
            case 0:
                checkViewResult = ItemCheckViewKt.updateItemCheckView(this.text, this.modifier, (TextType) this.style, this.firstFlag, this.secondFlag, this.thirdFlag, this.action, this.changed, this.changedDefault, composer, intValue);
                return checkViewResult;
            default:
                switchViewResult = ItemSwitchViewKt.updateItemSwitchHtmlView(this.text, this.modifier, this.firstFlag, this.secondFlag, this.thirdFlag, (TextStyle) this.style, this.action, this.changed, this.changedDefault, composer, intValue);
                return switchViewResult;
        }
    }
}
