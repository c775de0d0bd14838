/*
 * Holds the arguments of one of two button-area composables and re-invokes that composable when
 * called with a Composer and an int. Each constructor fixes classId and packs its arguments into
 * shared fields, several of them typed Object. invoke switches on classId, casts those fields back
 * to the types its target expects, and returns the target's result unchanged. The two int
 * arguments to invoke are always cast to Composer and Integer, so other argument types fail with a
 * ClassCastException.
 */
package ru.evtatia.sdk.guiCompose.views.buttons;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.guiCompose.theme.RippleType;
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ContentElement;
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ListItemsConstructorKt;
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.RightElement;

/**
 * Recomposition lambda shared by two composables; {@code classId} selects which one is invoked.
 */
public final class ButtonContentLambda implements Function2 {
    /**
     * Set only by the constructors: 0 for the progress-button variant and 1 for the large-text
     * list content. Any value other than 0 takes the default branch in invoke.
     */
    public final int classId;
    /**
     * Slots whose type depends on classId: for 0 they hold the String, ButtonColors and
     * RippleType; for 1 they hold the RowScope, ContentElement.Large and RightElement.
     */
    public final Object value;
    public final Object style;
    public final Object trailing;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean active;
    public final Function0 onClick;
    /**
     * Both ints are forwarded unchanged to the target, placed before the Composer and its int.
     */
    public final int changed;
    public final int defaults;

    /**
     * Fills the fields for the classId 0 branch. The parameter order differs from the order in
     * which invoke later passes the values.
     */
    public ButtonContentLambda(String str, Modifier modifier, ButtonColors buttonColors, boolean z, boolean z2, RippleType loaderType, Function0 onClick, int i, int i2) {
        this.classId = 0;
        this.value = str;
        this.modifier = modifier;
        this.style = buttonColors;
        this.enabled = z;
        this.active = z2;
        this.trailing = loaderType;
        this.onClick = onClick;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Fills the fields for the classId 1 branch, where value is the row scope that receives the
     * content.
     */
    public ButtonContentLambda(RowScope rowScope, ContentElement.Large large, RightElement rightElement, Modifier modifier, boolean z, boolean z2, Function0 function0, int i, int i2) {
        this.classId = 1;
        this.value = rowScope;
        this.style = large;
        this.trailing = rightElement;
        this.modifier = modifier;
        this.enabled = z;
        this.active = z2;
        this.onClick = function0;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                // Passing a ButtonColors or RippleType built for the other variant would fail here
                // at the cast, not at construction.
                return ProgressButtonKt.invokeProgressButton((String) this.value, this.modifier, (ButtonColors) this.style, this.enabled, this.active, (RippleType) this.trailing, this.onClick, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // The casts on these lines only succeed when this object came from the RowScope
                // constructor.
                RowScope rowScope = (RowScope) this.value;
                ContentElement.Large large = (ContentElement.Large) this.style;
                RightElement rightElement = (RightElement) this.trailing;
                boolean z = this.enabled;
                return ListItemsConstructorKt.invokeLargeTextContent(rowScope, large, rightElement, this.modifier, z, this.active, this.onClick, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
