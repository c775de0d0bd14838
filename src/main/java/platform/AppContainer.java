package platform;

import android.content.Context;
import android.content.pm.PackageManager;

public final class AppContainer {
    private AppContainer() {
    }

    // True when the package manager knows the package; a missing package reads as not installed.
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
