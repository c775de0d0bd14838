// Stand-in for the Amazon Publisher Services SDK's stored settings (not served by any registry),
// written from ApsEventMetricConfig: no config was ever received, so none is stored.
package com.amazon.device.ads;

public final class DtbSharedPreferences {
    private static final DtbSharedPreferences INSTANCE = new DtbSharedPreferences();

    public static DtbSharedPreferences getInstance() {
        return INSTANCE;
    }

    public String getEventMetricConfig() {
        return null;
    }
}
