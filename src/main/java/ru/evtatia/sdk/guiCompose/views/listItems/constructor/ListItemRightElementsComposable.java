/*
 * Records the arguments for restarting a right-side list element or the unbind screen content.
 * target is a Modifier for kinds 0 and 1 and a String otherwise. invoke casts target back before
 * forwarding it with enabled, the flags, the Composer and the int. The unbind call takes enabled
 * before target, unlike the two element calls.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.constructor;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.kassa.payments.unbind.ui.UnbindScreenKt;

// Restart callback for right elements and the unbind content; target is a Modifier or a String by kind.
public final class ListItemRightElementsComposable implements Function2 {
    public final int kind;
    public final Object target;
    public final boolean enabled;
    public final int changedFlags;

    /**
     * Always yields kind 2, so the String lands in the default branch that expects it.
     */
    public ListItemRightElementsComposable(boolean z, String str, int i) {
        this.kind = 2;
        this.enabled = z;
        this.target = str;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Modifier target = (Modifier) this.target;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return ListItemsRightElementsKt.restartRightElement(target, this.enabled, this.changedFlags, composer, intValue);
            }
            case 1: {
                Modifier target = (Modifier) this.target;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return ListItemsRightElementsKt.restartRightElementVariant(target, this.enabled, this.changedFlags, composer, intValue);
            }
            default: {
                String target = (String) this.target;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return UnbindScreenKt.restartUnbindContent(this.enabled, target, this.changedFlags, composer, intValue);
            }
        }
    }

    /**
     * Only kinds 0 and 1 fit here, because any other kind would reach the default branch and cast
     * the stored Modifier to String.
     */
    public ListItemRightElementsComposable(Modifier modifier, boolean z, int i, int i2) {
        this.kind = i2;
        this.target = modifier;
        this.enabled = z;
        this.changedFlags = i;
    }
}
