// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (app.ads2.CacheLoadCallback): the video download queue; no video is fetched in this build.
package app.ads2;

public class RequestQueue {
    public void put(String url, String filename, boolean showImmediately, Object callback) {
    }
}
