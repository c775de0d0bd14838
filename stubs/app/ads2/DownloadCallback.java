// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (app.ads2.CacheLoadCallback): the end of an ad unit's download, which completes the cache.
package app.ads2;

public class DownloadCallback implements Runnable {
    private final AppRequest request;
    private final AdCacheLoader loader;

    public DownloadCallback(FileManager files, AppRequest request, AdUnit adUnit, AdCacheLoader loader, AdCacheLoader listener) {
        this.request = request;
        this.loader = listener;
    }

    @Override
    public void run() {
        loader.onCached(request);
    }
}
