// Stand-in for a Pangle (ByteDance) ad SDK internal (not served by any registry), written from its callers
// (OrientationController): the settings the ad server would send; here the defaults (padding switch off).
package com.bytedance.sdk.openadsdk.core;

public final class SdkCore {
    private static final Settings SETTINGS = new Settings();

    private SdkCore() {
    }

    public static Settings getSettings() {
        return SETTINGS;
    }

    public static final class Settings {
        public int getPaddingSwitch() {
            return 0;
        }
    }
}
