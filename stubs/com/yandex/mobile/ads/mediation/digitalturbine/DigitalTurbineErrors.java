// Stand-in for the Yandex Mobile Ads Digital Turbine adapter internals (not served by any registry):
// only the members that the adapter files in this package use.
package com.yandex.mobile.ads.mediation.digitalturbine;

import com.quarilin.ads.mediation.base.MediatedAdRequestError;

/** Builds the errors the adapter reports. */
public class DigitalTurbineErrors {
    public MediatedAdRequestError createError(int code, String message) {
        return new MediatedAdRequestError(code, message);
    }

    public MediatedAdRequestError create(String message) {
        return new MediatedAdRequestError(1, message);
    }
}
