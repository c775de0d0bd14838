/*
 * Captures the arguments of a value tag list item so that invoke(composer, changed) can call one
 * of two TagItemsKt views again with the stored values plus the Composer and int it receives. Both
 * views take the same parameters, and value is a plain String field, so no stored field needs a
 * cast. Variant 0 picks the value primary view and every other value picks the value fade view.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.tag;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import ru.evtatia.sdk.guiCompose.views.icons.IconShapeType;
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType;
import ru.evtatia.sdk.guiCompose.views.tags.TagButtonType;

import xj.a_2;
import xj.p_2;

public final class TagStringLambda implements p_2 {
    // Selects which view's recomposition invoke() runs
    public final int variant;
    /**
     * Forwarded as the first of the three ints, before changedDefault and changedForInvalidate.
     */
    public final int changed;
    public final int changedDefault;
    public final String title;
    public final Modifier modifier;
    public final TextType textType;
    public final String tagText;
    public final boolean firstFlag;
    /**
     * Typed as String, unlike the Object slot in TagLargeTextLambda, so a value of the wrong type
     * is rejected by the compiler at the constructor call rather than failing in invoke().
     */
    public final String value;
    public final Painter painter;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final TagButtonType tagButtonType;
    public final boolean fourthFlag;
    public final IconShapeType iconShapeType;
    public final a_2 action;
    public final int changedForInvalidate;

    /**
     * The caller's variant is stored unchecked: 0 means primary and any other value means fade.
     */
    public TagStringLambda(String title, Modifier modifier, TextType textType, String tagText, boolean firstFlag, String value, Painter painter, boolean secondFlag, boolean thirdFlag, TagButtonType tagButtonType, boolean fourthFlag, IconShapeType iconShapeType, a_2 action, int changed, int changedDefault, int changedForInvalidate, int variant) {
        this.variant = variant;
        this.title = title;
        this.modifier = modifier;
        this.textType = textType;
        this.tagText = tagText;
        this.firstFlag = firstFlag;
        this.value = value;
        this.painter = painter;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.tagButtonType = tagButtonType;
        this.fourthFlag = fourthFlag;
        this.iconShapeType = iconShapeType;
        this.action = action;
        this.changed = changed;
        this.changedDefault = changedDefault;
        this.changedForInvalidate = changedForInvalidate;
    }

    /**
     * Only composerArg and changedArg are cast here, and a null changedArg throws
     * NullPointerException when it is unboxed.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Object valuePrimaryTagResult;
        switch (this.variant) {
            case 0:
                valuePrimaryTagResult = TagItemsKt.invokeItemValuePrimaryTagView(this.title, this.modifier, this.textType, this.tagText, this.firstFlag, this.value, this.painter, this.secondFlag, this.thirdFlag, this.tagButtonType, this.fourthFlag, this.iconShapeType, this.action, this.changed, this.changedDefault, this.changedForInvalidate, (Composer) composerArg, ((Integer) changedArg).intValue());
                return valuePrimaryTagResult;
            // Variant 1 and any other non-zero value reach this branch.
            default:
                return TagItemsKt.invokeItemValueFadeTagView(this.title, this.modifier, this.textType, this.tagText, this.firstFlag, this.value, this.painter, this.secondFlag, this.thirdFlag, this.tagButtonType, this.fourthFlag, this.iconShapeType, this.action, this.changed, this.changedDefault, this.changedForInvalidate, (Composer) composerArg, ((Integer) changedArg).intValue());
        }
    }
}
