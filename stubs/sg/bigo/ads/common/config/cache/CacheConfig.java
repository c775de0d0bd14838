// Stand-in for a BIGO Ads SDK internal (not served by any registry), written from its callers (the image
// caches): the cache size the ad config sets; here the default.
package sg.bigo.ads.common.config.cache;

public class CacheConfig {
    public int limited = 0;
    public int size = 50;

    public int getSize() {
        return size;
    }
}
