// Stand-in for the Digital Turbine Ignite service client (not served by any registry): its
// main-thread handler.
package threading;

import android.os.Handler;
import android.os.Looper;

public final class MainThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private MainThread() {
    }
}
