// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (SdkInitializer): the event tracker; refresh() re-reads the tracking config.
package app.ads2;

public class ResponseCache {
    public long refreshedAt;

    public void refresh() {
        refreshedAt = System.currentTimeMillis();
    }
}
