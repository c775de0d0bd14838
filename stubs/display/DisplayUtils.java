// Stand-in for a Chartboost SDK internal (not served by any registry): the screen's orientation, from the configuration and the display's rotation.
package display;

import android.content.Context;
import android.content.res.Configuration;
import android.view.Surface;
import android.view.WindowManager;

public final class DisplayUtils {
    public enum Orientation {
        PORTRAIT,
        LANDSCAPE,
        PORTRAIT_REVERSE,
        LANDSCAPE_REVERSE,
        UNKNOWN
    }

    private DisplayUtils() {
    }

    public static Orientation orientation(Context context) {
        int config = context.getResources().getConfiguration().orientation;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int rotation = windowManager != null ? windowManager.getDefaultDisplay().getRotation() : Surface.ROTATION_0;
        boolean reversed = rotation == Surface.ROTATION_180 || rotation == Surface.ROTATION_270;
        if (config == Configuration.ORIENTATION_LANDSCAPE) {
            return reversed ? Orientation.LANDSCAPE_REVERSE : Orientation.LANDSCAPE;
        }
        if (config == Configuration.ORIENTATION_PORTRAIT) {
            return reversed ? Orientation.PORTRAIT_REVERSE : Orientation.PORTRAIT;
        }
        return Orientation.UNKNOWN;
    }
}
