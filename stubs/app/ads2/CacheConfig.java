// Stand-in for a Chartboost SDK internal (not served by any registry), written from its caller (app.ads2.ServiceFactory, the request services' factory): the cache's capacity and lifetime.
package app.ads2;

public class CacheConfig {
    public final long capacity;
    public final long lifetime;

    public CacheConfig(long capacity, long lifetime) {
        this.capacity = capacity;
        this.lifetime = lifetime;
    }
}
