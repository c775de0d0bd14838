// Stand-in for a Chartboost SDK internal (the SDK's own file stays out of the build): the SDK's
// caches; app.dispatch5.DispatchLambda (kind 19) reads the asset cache.
package app.ads2;

import kotlin.Lazy;

public class CacheGroup {
    /** Yields the SdkInitializer. */
    public Lazy assetCache;
}
