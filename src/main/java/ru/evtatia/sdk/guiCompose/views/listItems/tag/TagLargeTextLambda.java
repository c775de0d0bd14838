/*
 * Captures the arguments of a tag list item that shows either a text value or a colored vector
 * icon, so that invoke(composer, changed) can call the matching view function again with the
 * stored values plus the Composer and int it receives. The first constructor takes the variant
 * from its caller and fills tagContent and valueContent with Strings for the large value fade
 * adapter (0) or the large value primary adapter (1). The second constructor fixes variant 2 and
 * fills them with a Color and a Painter for the vector tag view in TagItemsKt.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.tag;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;

import ru.evtatia.sdk.guiCompose.views.icons.IconShapeType;
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType;
import ru.evtatia.sdk.guiCompose.views.tags.TagButtonType;

import xj.a_2;
import xj.p_2;

public final class TagLargeTextLambda implements p_2 {
    // Selects which view's recomposition invoke() runs
    public final int variant;
    /**
     * Forwarded ahead of changedDefault and changedForInvalidate as the three ints before the
     * Composer.
     */
    public final int changed;
    public final int changedDefault;
    public final int changedForInvalidate;
    public final String title;
    /**
     * In variant 2 this field holds the string passed fourth to the vector tag view, in the
     * position where the other TagItemsKt views take tagText.
     */
    public final String subtitle;
    public final Modifier modifier;
    public final TextType textType;
    // Tag text, or the tag color for the vector tag view
    public final Object tagContent;
    public final boolean firstFlag;
    // Value text, or the vector painter for the vector tag view
    public final Object valueContent;
    public final Painter painter;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final TagButtonType tagButtonType;
    public final boolean fourthFlag;
    public final IconShapeType iconShapeType;
    public final a_2 action;

    /**
     * Callers must pass 0 or 1, because a variant of 2 or more would cast these String fields to
     * Color and Painter in invoke() and throw ClassCastException.
     */
    public TagLargeTextLambda(String title, String subtitle, Modifier modifier, TextType textType, String tagText, boolean firstFlag, String value, Painter painter, boolean secondFlag, boolean thirdFlag, TagButtonType tagButtonType, boolean fourthFlag, IconShapeType iconShapeType, a_2 action, int changed, int changedDefault, int changedForInvalidate, int variant) {
        this.variant = variant;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.textType = textType;
        this.tagContent = tagText;
        this.firstFlag = firstFlag;
        this.valueContent = value;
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
     * The parameter order follows the vector tag view's own list, so painter comes before color
     * and vectorPainter, and the variant is not a parameter because it is always 2.
     */
    public TagLargeTextLambda(String title, Modifier modifier, TextType textType, String subtitle, boolean firstFlag, Painter painter, Color color, Painter vectorPainter, boolean secondFlag, boolean thirdFlag, TagButtonType tagButtonType, boolean fourthFlag, IconShapeType iconShapeType, a_2 action, int changed, int changedDefault, int changedForInvalidate) {
        this.variant = 2;
        this.title = title;
        this.modifier = modifier;
        this.textType = textType;
        this.subtitle = subtitle;
        this.firstFlag = firstFlag;
        this.painter = painter;
        // Stored untyped; invoke() casts it back to Color only in the variant 2 branch.
        this.tagContent = color;
        this.valueContent = vectorPainter;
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
     * changedArg is unboxed through an Integer cast in every branch, so it must be a non-null
     * Integer.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Object vectorTagResult;
        Object valuePrimaryTagResult;
        Object valueFadeTagResult;
        switch (this.variant) {
            case 0:
                valueFadeTagResult = TagLargeItemsKt.invokeItemValueFadeTagLargeViewAdapter(this.title, this.subtitle, this.modifier, this.textType, (String) this.tagContent, this.firstFlag, (String) this.valueContent, this.painter, this.secondFlag, this.thirdFlag, this.tagButtonType, this.fourthFlag, this.iconShapeType, this.action, this.changed, this.changedDefault, this.changedForInvalidate, (Composer) composerArg, ((Integer) changedArg).intValue());
                return valueFadeTagResult;
            case 1:
                valuePrimaryTagResult = TagLargeItemsKt.ItemValuePrimaryTagLargeViewAdapter(this.title, this.subtitle, this.modifier, this.textType, (String) this.tagContent, this.firstFlag, (String) this.valueContent, this.painter, this.secondFlag, this.thirdFlag, this.tagButtonType, this.fourthFlag, this.iconShapeType, this.action, this.changed, this.changedDefault, this.changedForInvalidate, (Composer) composerArg, ((Integer) changedArg).intValue());
                return valuePrimaryTagResult;
            // Unlike the other two branches, this one calls TagItemsKt rather than TagLargeItemsKt
            // and passes subtitle in the tag-text position, with no separate subtitle argument.
            default:
                vectorTagResult = TagItemsKt.invokeItemVectorTagView(this.title, this.modifier, this.textType, this.subtitle, this.firstFlag, this.painter, (Color) this.tagContent, (Painter) this.valueContent, this.secondFlag, this.thirdFlag, this.tagButtonType, this.fourthFlag, this.iconShapeType, this.action, this.changed, this.changedDefault, this.changedForInvalidate, (Composer) composerArg, ((Integer) changedArg).intValue());
                return vectorTagResult;
        }
    }
}
