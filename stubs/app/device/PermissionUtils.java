// Stand-in for the device-fingerprint library (zone.bi.mobile.fingerprint, not served by any registry):
// its permission check.
package app.device;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PermissionUtils {
    private PermissionUtils() {
    }

    public static boolean hasPermission(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
