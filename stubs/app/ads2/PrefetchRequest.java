// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers: the prefetch request sent to the endpoint the config names.
package app.ads2;

public class PrefetchRequest extends ApiRequest {
    public PrefetchRequest(String endpoint, Object body, ConfigCallback callback) {
        super(endpoint, "", body, 2, callback);
    }
}
