/*
 * Exposes the text-input storage as a gateway. Registering a callback hands it to the storage,
 * which from then on forwards each text-input event to it and at once replays any events buffered
 * before a callback existed.
 */
package ru.melrano.mobile.clickstream.inputhandler;

import androidx.annotation.NonNull;

import ru.melrano.mobile.clickstream.gateways.SberbankAnalyticsInputHandlerGateway;
import ru.melrano.mobile.clickstream.inputhandler.callbacks.SberbankAnalyticsOnTextInputCallback;
import ru.melrano.mobile.clickstream.inputhandler.processor.SberbankAnalyticsTextInputHandlerStorage;
import ru.melrano.mobile.clickstream.utils.Preconditions;

public class SberbankAnalyticsInputHandlerGatewayImpl implements SberbankAnalyticsInputHandlerGateway {

    private final SberbankAnalyticsTextInputHandlerStorage mHandlerStorage;

    public SberbankAnalyticsInputHandlerGatewayImpl(@NonNull SberbankAnalyticsTextInputHandlerStorage pHandlerStorage) {
        this.mHandlerStorage = Preconditions.checkNotNull(pHandlerStorage);
    }


    /**
     * A second registration replaces the first, because the storage keeps a single callback field.
     */
    @Override
    public void registerTextInputHandlerCallback(@NonNull SberbankAnalyticsOnTextInputCallback callback) {
        mHandlerStorage.setOnTextInputCallback(callback);
    }

}
