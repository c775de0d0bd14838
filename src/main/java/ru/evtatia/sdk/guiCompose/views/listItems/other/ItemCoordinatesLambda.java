/*
 * Holds a float and a MutableState so that one invoke(coordinates) call can forward a
 * LayoutCoordinates value to one of four layout callbacks in the item views, chosen by variant.
 * Each case passes value, state and the cast coordinates through unchanged and returns what the
 * callback returns.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.other;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;

import xj.l;

public final class ItemCoordinatesLambda implements l {
    // Selects which layout callback invoke() runs
    public final int variant;
    public final MutableState state;
    public final float value;

    public ItemCoordinatesLambda(float value, MutableState state, int variant) {
        this.variant = variant;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke(Object coordinates) {
        switch (this.variant) {
            case 0:
                return ItemDataViewKt$ItemTextView$2.updateTextMaxWidth(this.value, this.state, (LayoutCoordinates) coordinates);
            case 1:
                return ItemDetailProgressViewKt$ItemProgressView$2.onTitleLaidOut(this.value, this.state, (LayoutCoordinates) coordinates);
            case 2:
                return ItemDetailProgressViewKt$ItemProgressView$2.onProgressLaidOut(this.value, this.state, (LayoutCoordinates) coordinates);
            // Every variant outside 0 to 2 reaches the secondary view's width update.
            default:
                return ItemDetailSecondaryViewKt$ItemDetailSecondaryView$2.updateTextMaxWidth(this.value, this.state, (LayoutCoordinates) coordinates);
        }
    }
}
