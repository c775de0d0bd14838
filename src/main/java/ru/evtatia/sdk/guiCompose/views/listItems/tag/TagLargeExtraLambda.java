/*
 * Captures the arguments of a large tag list item, which adds a subtitle, so that invoke(composer,
 * changed) can call one of two TagLargeItemsKt adapters again with the stored values plus the
 * Composer and int it receives. Variant 0 casts content to String for the value adapter, and every
 * other variant casts it to p_2 for the custom adapter. This is the reverse of the pairing in
 * TagItemLambda, where 0 means custom, so a variant number must not be carried across from one
 * class to the other.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.tag;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType;
import ru.evtatia.sdk.guiCompose.views.tags.TagButtonType;

import xj.a_2;
import xj.p_2;

public final class TagLargeExtraLambda implements p_2 {
    // Selects which view's recomposition invoke() runs
    public final int variant;
    /**
     * Forwarded with changedDefault and changedForInvalidate, in that order, ahead of the
     * Composer.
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
     * A String for variant 0 and a p_2 for any other variant, which the cast in invoke() enforces.
     */
    public final Object content;
    public final Painter painter;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final TagButtonType tagButtonType;
    public final boolean fourthFlag;
    public final a_2 action;

    /**
     * subtitle follows title directly, and the three ints plus variant close the argument list.
     */
    public TagLargeExtraLambda(String title, String subtitle, Modifier modifier, TextType textType, String tagText, boolean firstFlag, Object content, Painter painter, boolean secondFlag, boolean thirdFlag, TagButtonType tagButtonType, boolean fourthFlag, a_2 action, int changed, int changedDefault, int changedForInvalidate, int variant) {
        this.variant = variant;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.textType = textType;
        this.tagText = tagText;
        this.firstFlag = firstFlag;
        this.content = content;
        this.painter = painter;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.tagButtonType = tagButtonType;
        this.fourthFlag = fourthFlag;
        this.action = action;
        this.changed = changed;
        this.changedDefault = changedDefault;
        this.changedForInvalidate = changedForInvalidate;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Object tagLargeResult;
        switch (this.variant) {
            case 0:
                tagLargeResult = TagLargeItemsKt.ItemValueTagLargeViewAdapter(this.title, this.subtitle, this.modifier, this.textType, this.tagText, this.firstFlag, (String) this.content, this.painter, this.secondFlag, this.thirdFlag, this.tagButtonType, this.fourthFlag, this.action, this.changed, this.changedDefault, this.changedForInvalidate, (Composer) composerArg, ((Integer) changedArg).intValue());
                return tagLargeResult;
            // Reached for variant 1 and for any other non-zero value; for example, 7 also picks
            // the custom adapter.
            default:
                tagLargeResult = TagLargeItemsKt.ItemCustomTagLargeViewAdapter(this.title, this.subtitle, this.modifier, this.textType, this.tagText, this.firstFlag, (p_2) this.content, this.painter, this.secondFlag, this.thirdFlag, this.tagButtonType, this.fourthFlag, this.action, this.changed, this.changedDefault, this.changedForInvalidate, (Composer) composerArg, ((Integer) changedArg).intValue());
                return tagLargeResult;
        }
    }
}
