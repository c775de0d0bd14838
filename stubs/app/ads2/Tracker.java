// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (app.ads2.AdCacheLoader): sends a cache request. No ad server is reached: a request fails as a network failure.
package app.ads2;

import kotlin.jvm.functions.Function1;

public class Tracker {
    public void submit(Params params, Function1 callback) {
        callback.invoke(new AdResponse(null, new AdResponse.Error("Network failure", AdResponse.Kind.NETWORK_FAILURE)));
    }
}
