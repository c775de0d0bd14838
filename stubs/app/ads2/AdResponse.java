// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (app.ads2.CacheLoadCallback): the ad server's answer to a cache request: the ad unit, or an error (message a, kind b).
package app.ads2;

public class AdResponse {
    public enum Kind { MISCELLANEOUS, INTERNAL, INVALID_RESPONSE, NETWORK_FAILURE, NO_AD_FOUND, ASSETS_DOWNLOAD_FAILURE }

    public static class Error {
        public final String a;
        public final Kind b;

        public Error(String a, Kind b) {
            this.a = a;
            this.b = b;
        }
    }

    public final AdUnit adUnit;
    public final Error error;

    public AdResponse(AdUnit adUnit, Error error) {
        this.adUnit = adUnit;
        this.error = error;
    }
}
