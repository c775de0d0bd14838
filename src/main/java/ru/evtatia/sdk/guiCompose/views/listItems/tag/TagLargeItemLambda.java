/*
 * Captures every argument of a large icon-style tag list item so that invoke(composer, changed)
 * can call one of three TagLargeItemsKt adapters again with those values plus the Composer and int
 * it receives. The adapters share one parameter list, with title and subtitle first and the three
 * ints last, so variant only picks the target. Variant 0 picks the vector primary adapter, 1 the
 * image adapter, and anything else the vector fade adapter. This order differs from TagIconLambda,
 * where 0 is the image view and 1 is the vector primary view.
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

public final class TagLargeItemLambda implements p_2 {
    // Selects which view's recomposition invoke() runs
    public final int variant;
    /**
     * The first of three ints forwarded before the Composer, followed by changedDefault and
     * changedForInvalidate.
     */
    public final int changed;
    public final int changedDefault;
    public final int changedForInvalidate;
    public final String title;
    public final String subtitle;
    public final Modifier modifier;
    public final TextType textType;
    public final String tagText;
    public final boolean firstFlag;
    /**
     * firstPainter is passed before secondPainter in every adapter call, the same order as in the
     * constructor.
     */
    public final Painter firstPainter;
    public final Painter secondPainter;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final TagButtonType tagButtonType;
    public final boolean fourthFlag;
    public final IconShapeType iconShapeType;
    public final a_2 action;

    /**
     * variant comes last and is not range-checked, so every value other than 0 and 1 selects the
     * fade adapter.
     */
    public TagLargeItemLambda(String title, String subtitle, Modifier modifier, TextType textType, String tagText, boolean firstFlag, Painter firstPainter, Painter secondPainter, boolean secondFlag, boolean thirdFlag, TagButtonType tagButtonType, boolean fourthFlag, IconShapeType iconShapeType, a_2 action, int changed, int changedDefault, int changedForInvalidate, int variant) {
        this.variant = variant;
        this.title = title;
        this.subtitle = subtitle;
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
     * The Composer cast and the Integer unboxing happen while the argument list is built, so a
     * wrong or null argument throws before the adapter runs.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Object imageTagResult;
        Object vectorFadeTagResult;
        Object vectorPrimaryTagResult;
        switch (this.variant) {
            case 0:
                vectorPrimaryTagResult = TagLargeItemsKt.ItemVectorPrimaryTagLargeViewAdapter(this.title, this.subtitle, this.modifier, this.textType, this.tagText, this.firstFlag, this.firstPainter, this.secondPainter, this.secondFlag, this.thirdFlag, this.tagButtonType, this.fourthFlag, this.iconShapeType, this.action, this.changed, this.changedDefault, this.changedForInvalidate, (Composer) composerArg, ((Integer) changedArg).intValue());
                return vectorPrimaryTagResult;
            case 1:
                imageTagResult = TagLargeItemsKt.ItemImageTagLargeViewAdapter(this.title, this.subtitle, this.modifier, this.textType, this.tagText, this.firstFlag, this.firstPainter, this.secondPainter, this.secondFlag, this.thirdFlag, this.tagButtonType, this.fourthFlag, this.iconShapeType, this.action, this.changed, this.changedDefault, this.changedForInvalidate, (Composer) composerArg, ((Integer) changedArg).intValue());
                return imageTagResult;
            // Variant 2 and every other value apart from 0 and 1 reach this branch.
            default:
                vectorFadeTagResult = TagLargeItemsKt.ItemVectorFadeTagLargeViewAdapter(this.title, this.subtitle, this.modifier, this.textType, this.tagText, this.firstFlag, this.firstPainter, this.secondPainter, this.secondFlag, this.thirdFlag, this.tagButtonType, this.fourthFlag, this.iconShapeType, this.action, this.changed, this.changedDefault, this.changedForInvalidate, (Composer) composerArg, ((Integer) changedArg).intValue());
                return vectorFadeTagResult;
        }
    }
}
