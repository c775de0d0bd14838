// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (app.ads2.CacheLoadCallback): downloads an ad unit's files; no file is fetched in this build, so a download completes at once.
package app.ads2;

import java.util.concurrent.atomic.AtomicInteger;

public class FileManager {
    public static class Executor {
        public void prepare() {
        }

        public void execute(int priority, int size, AtomicInteger progress, Runnable callback, String adType) {
            callback.run();
        }
    }

    public final Executor requestExecutor = new Executor();
}
