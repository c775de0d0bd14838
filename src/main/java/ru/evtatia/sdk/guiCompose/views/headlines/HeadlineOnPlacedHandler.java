/*
 * Adapts a placement callback. invoke casts its argument to LayoutCoordinates and passes it,
 * together with the stored onPlaced callback and the float threshold fixed at construction, to
 * HeadlinesCommonKt$Headline$2.handlePlaced, returning that call's result.
 */
package ru.evtatia.sdk.guiCompose.views.headlines;

import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.jvm.functions.Function1;

public final class HeadlineOnPlacedHandler implements Function1 {
    public final Function1 $onPlaced;
    public final float $thresholdPx;

    public HeadlineOnPlacedHandler(float thresholdPx, Function1 onPlaced) {
        this.$onPlaced = onPlaced;
        this.$thresholdPx = thresholdPx;
    }

    @Override
    public final Object invoke(Object value) {
        float thresholdPx = this.$thresholdPx;
        LayoutCoordinates coordinates = (LayoutCoordinates) value;
        return HeadlinesCommonKt$Headline$2.handlePlaced($onPlaced, thresholdPx, coordinates);
    }
}
