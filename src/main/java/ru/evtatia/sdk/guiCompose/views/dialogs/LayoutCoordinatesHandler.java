/*
 * Turns a float and a mutable state into a one-argument callback that receives LayoutCoordinates.
 * invoke() casts its argument and forwards all three values to the top or bottom container
 * positioning helper.
 */
package ru.evtatia.sdk.guiCompose.views.dialogs;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.jvm.functions.Function1;

public final class LayoutCoordinatesHandler implements Function1 {
    public final MutableState state;
    public final float value;
    // Selects which positioning callback invoke() forwards to.
    public final int kind;

    public LayoutCoordinatesHandler(float value, MutableState state, int kind) {
        this.kind = kind;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke(Object coordinates) {
        switch (this.kind) {
            case 0:
                return PopupDialogKt$PopupDialog$4$1.onTopContainerPositioned(this.value, this.state, (LayoutCoordinates) coordinates);
            default:
                return PopupDialogKt$PopupDialog$4$1.onBottomContainerPositioned(this.value, this.state, (LayoutCoordinates) coordinates);
        }
    }
}
