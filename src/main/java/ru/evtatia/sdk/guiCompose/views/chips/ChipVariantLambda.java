/*
 * Captures the arguments of a chip view, chip text, list-item content or tip value view, and
 * re-invokes the chosen composable when given a Composer and an int. Unlike the other lambdas,
 * both constructors take classId from the caller rather than fixing it. The three Object slots are
 * cast in invoke according to that id. Two booleans, a callback and two masks are passed to every
 * target in the same positions.
 */
package ru.evtatia.sdk.guiCompose.views.chips;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ContentElement;
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ListItemsConstructorKt;
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.RightElement;
import ru.evtatia.sdk.guiCompose.views.tips.TipsKt;

/**
 * Recomposition lambda shared by several composables; {@code classId} selects which one is invoked.
 */
public final class ChipVariantLambda implements Function2 {
    /**
     * Any value except 0, 1 or 2 selects the tip value view. A mismatch between the id and the
     * stored slot types shows up as a ClassCastException only when invoke runs.
     */
    public final int classId;
    public final Object value;
    /**
     * Holds a Modifier for classIds 0, 1 and 3, and a ContentElement for 2.
     */
    public final Object content;
    /**
     * Holds a ChipViewStyle for 0, a TextStyle for 1, a RightElement for 2 and a String for the
     * default case.
     */
    public final Object style;
    public final boolean enabled;
    public final boolean selected;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    /**
     * The generic form, the only one whose parameter types admit the BoxScope and ContentElement
     * needed by case 2.
     */
    public ChipVariantLambda(Object obj, Object obj2, Object obj3, boolean z, boolean z2, Function0 function0, int i, int i2, int i3) {
        this.classId = i3;
        this.value = obj;
        this.content = obj2;
        this.style = obj3;
        this.enabled = z;
        this.selected = z2;
        this.onClick = function0;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                return ChipsKt.invokeChipView((String) this.value, (Modifier) this.content, this.enabled, this.selected, (ChipViewStyle) this.style, this.onClick, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return ChipsKt.invokeChipText((String) this.value, (Modifier) this.content, this.enabled, this.selected, (TextStyle) this.style, this.onClick, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                // Here value must be the BoxScope in which the content is placed.
                return ListItemsConstructorKt.invokeContent((BoxScope) this.value, (ContentElement) this.content, (RightElement) this.style, this.enabled, this.selected, this.onClick, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return TipsKt.valueView((String) this.value, (Modifier) this.content, (String) this.style, this.enabled, this.selected, this.onClick, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Typed for the String-and-Modifier shape of cases 0, 1 and the default. The style argument
     * comes after both booleans, matching the order invoke passes to those targets.
     */
    public ChipVariantLambda(String str, Modifier modifier, boolean z, boolean z2, Object obj, Function0 function0, int i, int i2, int i3) {
        this.classId = i3;
        this.value = str;
        this.content = modifier;
        this.enabled = z;
        this.selected = z2;
        this.style = obj;
        this.onClick = function0;
        this.changed = i;
        this.defaults = i2;
    }
}
