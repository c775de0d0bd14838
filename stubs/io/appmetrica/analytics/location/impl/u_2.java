// Stand-in for the AppMetrica SDK (not served by any registry): only the members that
// app.callbacks.MultiTypeHandler (a merged callback of the game) uses.
package io.appmetrica.analytics.location.impl;

import android.location.LocationManager;

/** Reads the last known location of one provider. */
public class u_2 {
    public final String provider;

    public u_2(String provider) {
        this.provider = provider;
    }

    public static Object a(u_2 reader, LocationManager manager) {
        try {
            return manager.getLastKnownLocation(reader.provider);
        } catch (SecurityException e) {
            return null;
        }
    }
}
