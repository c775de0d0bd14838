// Stand-in for a BIGO Ads SDK internal (not served by any registry), written from its callers (AdIdFetcher, HuaweiIdsFetcher): an advertising id and whether tracking is limited.
package sg.bigo.ads.common;

public class AdIdInfo {
    public final String id;
    public final boolean trackingLimited;

    public AdIdInfo(String id, boolean trackingLimited) {
        this.id = id;
        this.trackingLimited = trackingLimited;
    }
}
