/*
 * Replays one of four composables, a chip with actions, a vertical data item, a tag button or an
 * app button, using arguments captured at construction. Each of the four constructors sets a
 * distinct classId from 0 to 3. Each also stores a variant-specific value in the untyped extra
 * slot. invoke casts extra back according to classId. The first three branches return the target's
 * own result; the app-button branch ignores the int argument, calls a void-style target and
 * returns Unit.INSTANCE.
 */
package ru.evtatia.sdk.guiCompose.views.chips;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.compose.ComponentsKt;

import ru.evtatia.sdk.guiCompose.views.listItems.other.ItemVerticalDataViewKt;
import ru.evtatia.sdk.guiCompose.views.tags.TagButtonKt;
import ru.evtatia.sdk.guiCompose.views.tags.TagButtonType;

/**
 * Recomposition lambda shared by several composables; {@code classId} selects which one is invoked.
 */
public final class ChipContentLambda implements Function2 {
    public final int classId;
    public final String text;
    public final Modifier modifier;
    public final boolean enabled;
    /**
     * Holds a second Function0 for classId 0, a second String for 1, a TagButtonType for 2 and a
     * Function3 for 3.
     */
    public final Object extra;
    public final Function0 onClick;
    /**
     * The first three branches forward this mask as is. The app-button branch sets its low bit
     * first and passes it through updateChangedFlags.
     */
    public final int changed;
    public final int defaults;

    /**
     * Tag-button variant, classId 2. It is declared first but handled by the third case.
     */
    public ChipContentLambda(String str, Modifier modifier, boolean z, TagButtonType tagButtonType, Function0 function0, int i, int i2) {
        this.classId = 2;
        this.text = str;
        this.modifier = modifier;
        this.enabled = z;
        this.extra = tagButtonType;
        this.onClick = function0;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Function0 function0 = (Function0) this.extra;
                // The second callback in extra follows onClick in the argument list.
                return ChipsKt.invokeChipWithActions(this.text, this.modifier, this.enabled, this.onClick, function0, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                // Here the second String, taken from extra, follows the text directly.
                return ItemVerticalDataViewKt.rerenderItemVerticalDataView(this.text, (String) this.extra, this.modifier, this.enabled, this.onClick, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return TagButtonKt.invokeTagButton(this.text, this.modifier, this.enabled, (TagButtonType) this.extra, this.onClick, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                Function3 function3 = (Function3) this.extra;
                // The Composer is the only invoke argument used here. The int is replaced by
                // updateChangedFlags(changed | 1), and defaults follows it. For example, changed 6
                // becomes 7 before the call.
                ComponentsKt.appButton(this.onClick, this.modifier, this.enabled, this.text, function3, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }

    /**
     * Chip-with-actions variant. The first Function0 is stored as onClick and the second goes into
     * extra.
     */
    public ChipContentLambda(String str, Modifier modifier, boolean z, Function0 function0, Function0 function02, int i, int i2) {
        this.classId = 0;
        this.text = str;
        this.modifier = modifier;
        this.enabled = z;
        this.onClick = function0;
        this.extra = function02;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Vertical-data-item variant, with the second String kept in extra.
     */
    public ChipContentLambda(String str, String str2, Modifier modifier, boolean z, Function0 function0, int i, int i2) {
        this.classId = 1;
        this.text = str;
        this.extra = str2;
        this.modifier = modifier;
        this.enabled = z;
        this.onClick = function0;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * App-button variant. The callback comes first in the parameter list, matching appButton's own
     * order.
     */
    public ChipContentLambda(Function0 function0, Modifier modifier, boolean z, String str, Function3 function3, int i, int i2) {
        this.classId = 3;
        this.onClick = function0;
        this.modifier = modifier;
        this.enabled = z;
        this.text = str;
        this.extra = function3;
        this.changed = i;
        this.defaults = i2;
    }
}
