// Stand-in for a BIGO Ads SDK internal (not served by any registry), written from its callers (AdIdFetcher): timeouts given in seconds, in milliseconds.
package sg.bigo.ads.common.utils;

public final class TimeUtils {
    public static final class Timer {
        public long getTimeout(int seconds) {
            return seconds * 1000L;
        }
    }

    public static final Timer timer = new Timer();

    private TimeUtils() {
    }
}
