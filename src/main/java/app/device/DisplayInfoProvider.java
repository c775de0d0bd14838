/*
 * Reports the attached displays as a nested map for a fingerprint, registered under the
 * ShareScreenInfo identifier. read takes name/value pairs from the ProxyHolder's display list and
 * keys each inner map by its list position. readSerializable returns that same map.
 */
package app.device;

import android.hardware.display.DisplayManager;

import androidx.core.util.Pair;

import app.auth.ProxyHolder;

import java.io.Serializable;

import zone.bi.mobile.fingerprint.api.FingerprintApi;
import zone.bi.mobile.fingerprint.api.serialize.model.FingerprintMap;

/** @noinspection unchecked*/
public final class DisplayInfoProvider extends BaseProvider {

    public DisplayInfoProvider(ProxyHolder screenInfo) {super(FingerprintApi.ShareScreenInfo);
        this.screenInfo = screenInfo;
    }

    @Override public FingerprintMap read() {
        final FingerprintMap output = new FingerprintMap();
        final ProxyHolder serviceHelper = this.screenInfo;
        DisplayManager displayManager = (DisplayManager)serviceHelper.target;
        // With no DisplayManager target, or only one display, the result stays an empty map.
        if(displayManager != null && displayManager.getDisplays().length > 1) {
            // Entries past the sixth collapse into a single entry holding the last display
            for(int index = 0; index < serviceHelper.listDisplays().size(); index++) {
                FingerprintMap data = new FingerprintMap();
                // Example: nine displays give keys "0" to "5" for displays 0 to 5, then key "6"
                // holding display 8, and the loop stops. A map therefore never holds more than
                // seven entries.
                if(index < 6) {
                    data.put(KEY_NAME, (Serializable)((Pair)serviceHelper.listDisplays().get(index)).first);
                    data.put(KEY_VALUE, (Serializable)((Pair)serviceHelper.listDisplays().get(index)).second);
                    output.put(String.valueOf(index), data);
                } else {
                    int lastItem = serviceHelper.listDisplays().size() - 1;
                    data.put(KEY_NAME, (Serializable)((Pair)serviceHelper.listDisplays().get(lastItem)).first);
                    data.put(KEY_VALUE, (Serializable)((Pair)serviceHelper.listDisplays().get(lastItem)).second);
                    output.put(String.valueOf(index), data);
                    break;
                }
            }
        }

        return output;
    }

    /** @noinspection CallToThreadDumpStack*/
    @Override public Serializable readSerializable() {
        return this.read();
    }

    /**
     * Both inner-map keys come from LocationUtils2.getString and are resolved once, when the class
     * loads.
     */
    public static final String KEY_NAME = LocationUtils2.getString(new byte[]{});
    public static final String KEY_VALUE = LocationUtils2.getString(new byte[]{});

    public final ProxyHolder screenInfo;
}
