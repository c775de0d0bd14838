/*
 * The factory builds this from the configurator's meta and profile collectors. Both setters
 * register a callback that receives the changed string map.
 */
package ru.melrano.mobile.clickstream.gateways;

import androidx.annotation.NonNull;

import ru.melrano.mobile.clickstream.meta.callbacks.OnMetaOrProfileChangedCallback;

public interface SberbankAnalyticsMetaAndProfileGateway {

    void setOnMetaChangingCallback(@NonNull OnMetaOrProfileChangedCallback callback);

    void setOnProfileChangingCallback(@NonNull OnMetaOrProfileChangedCallback callback);
}
