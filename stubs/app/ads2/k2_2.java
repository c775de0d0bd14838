// Stand-in for the Chartboost SDK (an obfuscated class, not served by any registry; the SDK is absent here): only
// what the Yandex Chartboost adapter calls.
package app.ads2;

import android.os.Handler;
import android.os.Looper;

/** The SDK's rewarded ad unit manager (reached only once the SDK has started). */
public class k2_2 {
    public final Handler i = new Handler(Looper.getMainLooper());

    /** Whether the location is blocked. */
    public boolean h(String location) {
        return false;
    }

    /** Whether an ad of the location is ready to show. */
    public boolean g(String location) {
        return false;
    }

    public void b(String event, int adType, String location) {
    }

    public void d(String location, r2.e ad, s2.c_2 callback) {
    }

    public void e(r2.e ad, s2.c_2 callback) {
    }
}
