/*
 * Assigns case numbers 1 and 2 to HTTP and HTTPS by ordinal when the class loads, leaving any
 * other scheme at 0.
 */
package app.switchmap;

import com.google.firebase.crashlytics.buildtools.api.net.proxy.ProtocolScheme;

// Ordinal lookup table used by switches over ProtocolScheme.
public abstract class ProtocolSchemeSwitchMap {
    public static final int[] $SwitchMap$com$google$firebase$crashlytics$buildtools$api$net$proxy$ProtocolScheme = new int[ProtocolScheme.values().length];

    static {
        try {
            // Each store sits in its own try block, so a missing constant skips only that entry
            // instead of failing class loading.
            $SwitchMap$com$google$firebase$crashlytics$buildtools$api$net$proxy$ProtocolScheme[ProtocolScheme.HTTP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$firebase$crashlytics$buildtools$api$net$proxy$ProtocolScheme[ProtocolScheme.HTTPS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
