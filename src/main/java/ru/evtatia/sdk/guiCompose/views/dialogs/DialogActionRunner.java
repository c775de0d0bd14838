/*
 * Packs a pair of dialog callbacks into one zero-argument callback. The constructor stores both
 * callbacks with a selector. Each invoke() hands the same two callbacks to one of four static
 * dismiss helpers, chosen by kind. Kinds 0 to 2 pick the first three helpers, and any other value,
 * such as 3 or -1, falls to the negative-and-dismiss helper.
 */
package ru.evtatia.sdk.guiCompose.views.dialogs;

import kotlin.jvm.functions.Function0;

public final class DialogActionRunner implements Function0 {
    public final Function0 first;
    public final Function0 second;
    // Selects which dialog action invoke() runs.
    public final int kind;

    public DialogActionRunner(int kind, Function0 first, Function0 second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return PopupDialogKt$PopupDialog$4$1.onHideAndDismiss(this.first, this.second);
            case 1:
                return PopupDialogKt$PopupDialog$4$1.onCancelAndDismiss(this.first, this.second);
            case 2:
                return YmAlertDialogKt$YmAlertDialog$3.runPositiveAndDismiss(this.first, this.second);
            default:
                return YmAlertDialogKt$YmAlertDialog$3.runNegativeAndDismiss(this.first, this.second);
        }
    }
}
