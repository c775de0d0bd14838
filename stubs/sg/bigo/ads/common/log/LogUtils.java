// Stand-in for a BIGO Ads SDK internal (not served by any registry), written from its callers (the image
// caches): the SDK's log, to logcat.
package sg.bigo.ads.common.log;

import android.util.Log;

public final class LogUtils {
    private LogUtils() {
    }

    public static void log(int module, int level, String tag, String message) {
        Log.println(level, tag, message);
    }
}
