// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (app.ads2 AdCacheLoader, CacheLoadCallback): the case of each request error kind (by ordinal of AdResponse.Kind).
package state;

public final class StateMappings {
    public static final int[] values = {1, 2, 3, 4, 5, 6};

    private StateMappings() {
    }
}
