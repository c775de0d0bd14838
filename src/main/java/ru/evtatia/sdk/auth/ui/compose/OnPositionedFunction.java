/*
 * Turns a layout callback into a one-argument function that hands a fixed float offset, a state
 * holder and the incoming LayoutCoordinates to one of two width-tracking functions chosen by
 * selector.
 */
package ru.evtatia.sdk.auth.ui.compose;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;

import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ListItemsConstructorKt;

import kotlin.jvm.functions.Function1;

public final class OnPositionedFunction implements Function1 {

    public final float offset;
    public final MutableState state;
    // picks which positioning callback invoke runs
    public final int selector;

    public OnPositionedFunction(float screenNavigationOffset, MutableState widthState, int i) {
        selector = i;
        offset = screenNavigationOffset;
        state = widthState;
    }

    @Override
    public final Object invoke(Object p) {
        switch (selector) {
            case 0:
                return ItemImageRoundIconServicesViewKt$Layout.updateWidth(offset, state, (LayoutCoordinates) p);
            default:
                // This branch casts the state to MutableFloatState, so an instance with any
                // selector other than 0 must be built with a float state, or the call throws
                // ClassCastException.
                return ListItemsConstructorKt.invokeContentWidthChange(offset, (MutableFloatState) state, (LayoutCoordinates) p);
        }
    }

}
