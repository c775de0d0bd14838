// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers: one tracked SDK event.
package app.ads2;

public class TrackingEvent {
    public final String name;
    public final String message;
    public final String adType;
    public final String location;
    public final Object mediation;
    public final int type;

    public TrackingEvent(String name, String message, String adType, String location, Object mediation, int type) {
        this.name = name;
        this.message = message;
        this.adType = adType;
        this.location = location;
        this.mediation = mediation;
        this.type = type;
    }
}
