/*
 * Wraps a single button callback as a zero-argument function. invoke() passes the stored callback
 * to the primary or secondary run helper according to kind, which is fixed at construction, and
 * returns whatever that helper returns.
 */
package ru.evtatia.sdk.guiCompose.views.dialogs;

import kotlin.jvm.functions.Function0;

public final class InfoButtonAction implements Function0 {
    public final Function0 action;
    // 0: primary dialog button, otherwise: secondary dialog button.
    public final int kind;

    public InfoButtonAction(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return YmInfoDialogKt$YmInfoDialogPrimary$2.runPrimaryAction(this.action);
            default:
                return YmInfoDialogKt$YmInfoDialogSecondary$2.runSecondaryAction(this.action);
        }
    }
}
