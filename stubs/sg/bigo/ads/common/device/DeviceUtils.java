// Stand-in for a BIGO Ads SDK internal (not served by any registry), written from its callers (BaseHttpRequest): the user agent requests carry.
package sg.bigo.ads.common.device;

import android.content.Context;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static String getUserAgent(Context context) {
        return System.getProperty("http.agent", "");
    }
}
