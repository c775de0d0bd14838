// Stand-in for Firebase Performance Monitoring (firebase-perf, not served by any registry): the app
// start trace's first-frame flag.
package startup;

import java.util.concurrent.atomic.AtomicBoolean;

public final class StartupTracker {
    private static final StartupTracker instance = new StartupTracker();

    public final AtomicBoolean firstFrameDrawn = new AtomicBoolean();

    public static StartupTracker getInstance() {
        return instance;
    }
}
