package com.yandex.mobile.ads.mediation.chartboost;

/**
 * The wrapper of an SDK name & version.
 */
public final class SdkInfo {
    public final String sdkName;
    public final String sdkVersion;

    /**
     * The no-argument form fixes the name and version that every ad request carries.
     */
    public SdkInfo() {
        this("Yandex", "9.3.1.27");
    }

    public SdkInfo(String name, String version) {
        sdkName = name;
        sdkVersion = version;
    }
}
