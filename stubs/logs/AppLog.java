// Stand-in for the SPay SDK (not served by any registry): its logger.
package logs;

import android.util.Log;

public final class AppLog {
    public static final AppLog DEFAULT = new AppLog("SPaySDK");
    private final String tag;

    public AppLog(String tag) {
        this.tag = tag;
    }

    public void warn(String message) {
        Log.w(tag, message);
    }
}
