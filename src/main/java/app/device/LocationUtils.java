/*
 * Static location helpers: whether location is on at all, whether the GPS provider is usable, and
 * the most accurate last known fix.
 */
package app.device;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;

public abstract class LocationUtils {
    public static boolean isLocationEnabled(Context context) {
        // LocationManager.isLocationEnabled exists from API 28 on. Earlier releases read the
        // secure location_mode setting, where 0 is off and a missing setting also counts as off.
        if (Build.VERSION.SDK_INT >= 28) {
            return ((LocationManager) context.getSystemService("location")).isLocationEnabled();
        }
        return Settings.Secure.getInt(context.getContentResolver(), "location_mode", 0) != 0;
    }

    public static boolean isGpsProviderAvailable(LocationManager locationManager) {
        // If GPS is disabled the method returns early. A SecurityException from getProvider also
        // counts as unavailable.
        if (!locationManager.isProviderEnabled("gps")) {
            return false;
        }
        try {
            return locationManager.getProvider("gps") != null;
        } catch (SecurityException ignored) {
            return false;
        }
    }

    /**
     * Smaller getAccuracy means a tighter radius, so fixes of 30 m and 12 m yield the 12 m one. On
     * a tie the first fix seen is kept, providers without a fix are skipped, and with no fix at
     * all the result is null.
     */
    public static Location getBestLastKnownLocation(LocationManager locationManager) {
        Location location = null;
        for (String str : locationManager.getProviders(true)) {
            Location lastKnownLocation = locationManager.getLastKnownLocation(str);
            if (lastKnownLocation != null && (location == null || lastKnownLocation.getAccuracy() < location.getAccuracy())) {
                location = lastKnownLocation;
            }
        }
        return location;
    }
}
