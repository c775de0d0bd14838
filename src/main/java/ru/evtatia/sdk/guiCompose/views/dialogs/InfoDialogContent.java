/*
 * Captures every argument of an info dialog call so it can be replayed as a Function2 taking a
 * composer and flags. The constructor stores the sheet state, title, message, button text, action,
 * modifier, nested content and the changed and defaults ints. invoke() forwards all of them in
 * that same order, followed by the composer and flags, to the primary or secondary entry point.
 */
package ru.evtatia.sdk.guiCompose.views.dialogs;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InfoDialogContent implements Function2 {
    // 0: primary info dialog, otherwise: secondary info dialog.
    public final int kind;
    public final ModalBottomSheetState sheetState;
    public final String title;
    public final String message;
    public final String buttonText;
    public final Function0 action;
    public final Modifier modifier;
    /**
     * content is a nested Function2 that is only passed through here, never invoked by this class.
     */
    public final Function2 content;
    public final int changed;
    public final int defaults;

    public InfoDialogContent(ModalBottomSheetState sheetState, String title, String message, String buttonText, Function0 action, Modifier modifier, Function2 content, int changed, int defaults, int kind) {
        this.kind = kind;
        this.sheetState = sheetState;
        this.title = title;
        this.message = message;
        this.buttonText = buttonText;
        this.action = action;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.kind) {
            case 0:
                return YmInfoDialogKt.invokeYmInfoDialogPrimary(this.sheetState, this.title, this.message, this.buttonText, this.action, this.modifier, this.content, this.changed, this.defaults, (Composer) composer, (Integer) flags);
            default:
                return YmInfoDialogKt.invokeYmInfoDialogSecondary(this.sheetState, this.title, this.message, this.buttonText, this.action, this.modifier, this.content, this.changed, this.defaults, (Composer) composer, (Integer) flags);
        }
    }
}
