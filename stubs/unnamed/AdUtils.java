// Stand-in for a Mad SDK internal (not served by any registry), written from its callers (AdStaticView, AdRequest,
// ImageActivity): device make, screen density and the SDK's bundled images, which this build does not carry.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import java.io.InputStream;

public final class AdUtils {
    private AdUtils() {
    }

    public static String getDeviceMake() {
        return Build.MANUFACTURER;
    }

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static Bitmap loadAssetImage(Context context, String name, boolean scaled) {
        InputStream in = Assets.open(name);
        return in == null ? null : BitmapFactory.decodeStream(in);
    }

    public static String getResourceRoot(Context context) {
        return "assets";
    }
}
