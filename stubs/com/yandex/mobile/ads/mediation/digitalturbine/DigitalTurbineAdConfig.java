// Stand-in for the Yandex Mobile Ads Digital Turbine adapter internals (not served by any registry):
// only the members that the adapter files in this package use.
package com.yandex.mobile.ads.mediation.digitalturbine;

/** The app id and slot id of an ad unit. */
public class DigitalTurbineAdConfig {
    private final String appId;
    private final String slotId;

    public DigitalTurbineAdConfig(String appId, String slotId) {
        this.appId = appId;
        this.slotId = slotId;
    }

    public String getAppId() {
        return appId;
    }

    public String getSlotId() {
        return slotId;
    }
}
