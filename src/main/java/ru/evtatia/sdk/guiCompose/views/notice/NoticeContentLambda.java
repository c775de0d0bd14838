/*
 * Holds a SnackbarData and a slot number and renders one of three notice variants when invoked.
 * invoke() casts its first argument to a Composer, unboxes the second to an int, and passes both
 * after the stored values to a NoticeKt function chosen by kind. Kind 0 and kind 1 each pick a
 * fixed renderer, and every other value reaches the default one.
 */
package ru.evtatia.sdk.guiCompose.views.notice;

import androidx.compose.material.SnackbarData;
import androidx.compose.runtime.Composer;

import functions.Function2;

public final class NoticeContentLambda implements Function2 {
    // Selects which notice composable invoke() calls.
    public final int kind;
    public final SnackbarData data;
    public final int slot;

    /**
     * The kind parameter comes last here, though it is the first field assigned.
     */
    public NoticeContentLambda(SnackbarData snackbarData, int slot, int kind) {
        this.kind = kind;
        this.data = snackbarData;
        this.slot = slot;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int kind = this.kind;
        Composer composer = (Composer) composerObject;
        // Unboxing throws NullPointerException on a null argument and ClassCastException on a
        // non-Integer one.
        int intValue = (Integer) changedObject;
        switch (kind) {
            case 0:
                return NoticeKt.renderPrimaryNotice(this.data, this.slot, composer, intValue);
            case 1:
                return NoticeKt.renderSecondaryNotice(this.data, this.slot, composer, intValue);
            default:
                return NoticeKt.renderDefaultNotice(this.data, this.slot, composer, intValue);
        }
    }
}
