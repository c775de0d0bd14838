// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (app.ads2.AdCacheLoader): one pending request's ids.
package app.ads2;

public class UpcomingGameClickAction {
    public final String requestId;
    public final String typeName;
    public final String placementId;
    public final String creativeId;
    public final String impressionId;

    public UpcomingGameClickAction(String requestId, String typeName, String placementId, String creativeId, String impressionId) {
        this.requestId = requestId;
        this.typeName = typeName;
        this.placementId = placementId;
        this.creativeId = creativeId;
        this.impressionId = impressionId;
    }
}
