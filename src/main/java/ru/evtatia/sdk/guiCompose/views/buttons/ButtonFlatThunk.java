/*
 * Zero-argument click adapter that hands its captured handler to the flat button's click helper
 * for type 0 and to the floating button's helper for any other type, returning whatever that
 * helper returns.
 */
package ru.evtatia.sdk.guiCompose.views.buttons;

import kotlin.jvm.functions.Function0;

public final class ButtonFlatThunk implements Function0 {
    // Selects which button's click handler is invoked.
    public final int type;
    public final Function0 onClick;

    public ButtonFlatThunk(Function0 onClick, int type) {
        this.type = type;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                return FlatButtonKt$FlatButton$1.invokeOnClick(onClick);
            default:
                return FloatingButtonKt.invokeClickAction(onClick);
        }
    }
}
