// Stand-in for the Open Measurement SDK bundled in the Chartboost SDK (not served by any registry), written from its caller (app.ads2.VideoAdTracker): whether OM measurement is enabled by the SDK config (off without one) and its session type.
package app.ads2;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

import net.lorralin.frames.Key;

public class OmSdkConfig {
    public final Context context;
    public final AtomicReference configRef;

    public OmSdkConfig(Context context, AtomicReference configRef) {
        this.context = context;
        this.configRef = configRef;
    }

    public static Key getVendorKey() {
        return new Key("Chartboost", "9.3.1");
    }

    public String getAdSessionType() {
        return "javascript";
    }

    public boolean isEnabled() {
        ConfigSnapshot config = (ConfigSnapshot) configRef.get();
        return config != null && config.omSdkConfig != null && config.omSdkConfig.enabled;
    }
}
