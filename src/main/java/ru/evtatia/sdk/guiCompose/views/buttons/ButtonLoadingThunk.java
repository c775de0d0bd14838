/*
 * Zero-argument click adapter that passes the captured progress flag and handler to a click
 * helper: the icon button's for type 0, the outlined progress button's for type 1, and the
 * progress button's for any other type. The flag is captured at construction, so each instance
 * keeps the value it was built with.
 */
package ru.evtatia.sdk.guiCompose.views.buttons;

import kotlin.jvm.functions.Function0;

public final class ButtonLoadingThunk implements Function0 {
    // Selects which button's click handler is invoked.
    public final int type;
    public final boolean inProgress;
    public final Function0 onClick;

    public ButtonLoadingThunk(boolean inProgress, Function0 onClick, int type) {
        this.type = type;
        this.inProgress = inProgress;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                return ButtonWithIconKt$ButtonWithIcon$1.onClickUnlessProgress(inProgress, onClick);
            case 1:
                return OutlinedProgressButtonKt$OutlinedProgressButton$1.onClickUnlessProgress(inProgress, onClick);
            default:
                return ProgressButtonKt$ProgressButton$1.onClickUnlessProgress(inProgress, onClick);
        }
    }
}
