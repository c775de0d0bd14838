/*
 * Captures every argument of an icon-style tag list item so that invoke(composer, changed) can
 * call one of three TagItemsKt view functions again with those values plus the Composer and int it
 * receives. All three targets take the same parameter list in the same order, so variant only
 * picks which function is called: 0 for the image tag, 1 for the vector primary tag, and any other
 * value for the vector fade tag. Every field is final and set once in the constructor, so repeated
 * invoke() calls see the same values.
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

public final class TagIconLambda implements p_2 {
    // Selects which view's recomposition invoke() runs
    public final int variant;
    /**
     * changed, changedDefault and changedForInvalidate are forwarded in that order as the three
     * ints ahead of the Composer.
     */
    public final int changed;
    public final int changedDefault;
    public final String title;
    public final Modifier modifier;
    public final TextType textType;
    public final String tagText;
    public final boolean firstFlag;
    public final Painter firstPainter;
    public final Painter secondPainter;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final TagButtonType tagButtonType;
    public final boolean fourthFlag;
    public final IconShapeType iconShapeType;
    public final a_2 action;
    /**
     * The third stored int, passed after changedDefault; the constructor takes it just before
     * variant.
     */
    public final int changedForInvalidate;

    /**
     * The constructor's argument order does not match the order of the field declarations. The
     * three ints come last, just before variant, and each one is stored to the field of the same
     * name.
     */
    public TagIconLambda(String title, Modifier modifier, TextType textType, String tagText, boolean firstFlag, Painter firstPainter, Painter secondPainter, boolean secondFlag, boolean thirdFlag, TagButtonType tagButtonType, boolean fourthFlag, IconShapeType iconShapeType, a_2 action, int changed, int changedDefault, int changedForInvalidate, int variant) {
        this.variant = variant;
        this.title = title;
        this.modifier = modifier;
        this.textType = textType;
        this.tagText = tagText;
        this.firstFlag = firstFlag;
        this.firstPainter = firstPainter;
        this.secondPainter = secondPainter;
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
     * changedArg is unboxed through an Integer cast, so a null or non-Integer value throws before
     * the view function runs.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Object imageTagResult;
        switch (this.variant) {
            case 0:
                imageTagResult = TagItemsKt.invokeItemImageTagView(this.title, this.modifier, this.textType, this.tagText, this.firstFlag, this.firstPainter, this.secondPainter, this.secondFlag, this.thirdFlag, this.tagButtonType, this.fourthFlag, this.iconShapeType, this.action, this.changed, this.changedDefault, this.changedForInvalidate, (Composer) composerArg, ((Integer) changedArg).intValue());
                return imageTagResult;
            case 1:
                return TagItemsKt.invokeItemVectorPrimaryTagView(this.title, this.modifier, this.textType, this.tagText, this.firstFlag, this.firstPainter, this.secondPainter, this.secondFlag, this.thirdFlag, this.tagButtonType, this.fourthFlag, this.iconShapeType, this.action, this.changed, this.changedDefault, this.changedForInvalidate, (Composer) composerArg, ((Integer) changedArg).intValue());
            // Any variant other than 0 and 1, such as 2, reaches this branch.
            default:
                return TagItemsKt.invokeItemVectorFadeTagView(this.title, this.modifier, this.textType, this.tagText, this.firstFlag, this.firstPainter, this.secondPainter, this.secondFlag, this.thirdFlag, this.tagButtonType, this.fourthFlag, this.iconShapeType, this.action, this.changed, this.changedDefault, this.changedForInvalidate, (Composer) composerArg, ((Integer) changedArg).intValue());
        }
    }
}
