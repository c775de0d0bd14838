// Stand-in for the Yandex Mobile Ads Digital Turbine adapter internals (not served by any registry):
// only the members that the adapter files in this package use.
package com.yandex.mobile.ads.mediation.digitalturbine;

import kotlin.jvm.functions.Function0;

/** Builds the consent manager. */
public class ConsentManagerInitializer implements Function0<Object> {
    public static final ConsentManagerInitializer INSTANCE = new ConsentManagerInitializer();

    @Override
    public Object invoke() {
        return new DigitalTurbineConsentManager();
    }
}
