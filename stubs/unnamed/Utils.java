// Stand-in for a Mad SDK internal (not served by any registry), written from its callers (BaseRequest,
// BaseFloatingLayout): the device facts an ad request carries, screen density and the SDK's bundled images. No
// device identifier is read: those answer null and are left out of the request.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;

public final class Utils {
    private Utils() {
    }

    public static String getIpAddress(Context context) {
        return null;
    }

    public static String getAndroidId(Context context) {
        return null;
    }

    public static String getAndroidIdSha1(Context context) {
        return null;
    }

    public static String getAndroidIdMd5(Context context) {
        return null;
    }

    public static String computeUid(String[] ids) {
        return null;
    }

    public static String getImei(Context context) {
        return null;
    }

    public static String getDeviceIdSha1(Context context) {
        return null;
    }

    public static String getDeviceIdMd5(Context context) {
        return null;
    }

    public static String getMacMd5(Context context) {
        return null;
    }

    public static String getMacSha1(Context context) {
        return null;
    }

    public static String getAppName(Context context) {
        return context.getPackageName();
    }

    public static String getOperatorName(Context context) {
        return null;
    }

    public static String getCarrierCode(Context context) {
        return null;
    }

    public static String getNetworkType(Context context) {
        return null;
    }

    public static String getResolution(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels + "x" + metrics.heightPixels;
    }

    public static float getDensity(Context context) {
        return AdUtils.getDensity(context);
    }

    public static Bitmap loadBitmap(Context context, String name, boolean scaled) {
        return AdUtils.loadAssetImage(context, name, scaled);
    }
}
