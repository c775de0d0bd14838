// Stand-in for the Yandex Mobile Ads Digital Turbine adapter internals (not served by any registry):
// only the members that the adapter files in this package use.
package com.yandex.mobile.ads.mediation.digitalturbine;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Gives the shared SDK client. */
public class DigitalTurbineSdkProvider {
    public final Lazy clientLazy = LazyKt.lazy(DigitalTurbineSdkClient::new);
}
