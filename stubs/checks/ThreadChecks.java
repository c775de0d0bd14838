// Stand-in for Firebase Performance Monitoring (firebase-perf, not served by any registry): its
// main-thread assertion.
package checks;

import android.os.Looper;

public final class ThreadChecks {
    private ThreadChecks() {
    }

    public static void assertMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in main thread");
        }
    }
}
