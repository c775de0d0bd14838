/*
 * Binds a coroutine scope and a bottom sheet state into a zero-argument callback. invoke() passes
 * the pair to one of four hide or dismiss helpers chosen by kind. Both fields are set once and
 * reused by every call.
 */
package ru.evtatia.sdk.guiCompose.views.dialogs;

import androidx.compose.material.ModalBottomSheetState;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;

public final class InfoSheetAction implements Function0 {
    public final CoroutineScope scope;
    public final ModalBottomSheetState sheetState;
    // Selects which sheet action invoke() runs.
    public final int kind;

    public InfoSheetAction(CoroutineScope scope, ModalBottomSheetState sheetState, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 go to the hide helpers and 2 to the primary dismiss helper; any other
        // value, for example 3 or -1, reaches the secondary dismiss helper.
        switch (this.kind) {
            case 0:
                return YmInfoDialogKt$YmInfoDialogPrimary$2.hidePrimarySheet(this.scope, this.sheetState);
            case 1:
                return YmInfoDialogKt$YmInfoDialogSecondary$2.hideSecondarySheet(this.scope, this.sheetState);
            case 2:
                return YmInfoDialogKt.dismissPrimarySheet(this.scope, this.sheetState);
            default:
                return YmInfoDialogKt.dismissSecondarySheet(this.scope, this.sheetState);
        }
    }
}
