// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (app.ads2.VerificationParser): one OM verification script of an ad.
package app.ads2;

import java.net.URL;

public class VerificationResource {
    public final String vendorKey;
    public final URL url;
    public final String params;

    public VerificationResource(String vendorKey, URL url, String params) {
        this.vendorKey = vendorKey;
        this.url = url;
        this.params = params;
    }
}
