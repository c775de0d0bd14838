// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (AdPrefetchHandler): the asset downloader. No asset server is reached: nothing is queued.
package app.ads2;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class CacheEngine {
    public void enqueue(int priority, HashMap assets, AtomicInteger counter, Object callback, String location) {
    }

    public void cancel(AtomicInteger counter) {
    }
}
