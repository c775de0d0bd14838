// Stand-in for the device-fingerprint library (zone.bi.mobile.fingerprint, not served by any registry):
// its permission check and its text table, which the stand-in reads as plain text.
package app.device;

import android.content.Context;

public final class LocationUtils2 {
    private LocationUtils2() {
    }

    public static boolean hasPermission(Context context, String permission) {
        return PermissionUtils.hasPermission(context, permission);
    }

    public static String getString(byte[] bytes) {
        return new String(bytes);
    }
}
