// Stand-in for a Chartboost SDK internal (not served by any registry), written from its caller (app.ads2.ServiceFactory, the request services' factory): the prefetch defaults.
package app.ads2;

public class ServiceDefaultsHolder {
    public final long maxBytes;
    public final int maxUnits;
    public final int maxUnitsCellular;
    public final long timeWindow;
    public final long timeWindowCellular;
    public final long ttl;
    public final Object reachability;

    public ServiceDefaultsHolder(long maxBytes, int maxUnits, int maxUnitsCellular, long timeWindow, long timeWindowCellular, long ttl, Object reachability) {
        this.maxBytes = maxBytes;
        this.maxUnits = maxUnits;
        this.maxUnitsCellular = maxUnitsCellular;
        this.timeWindow = timeWindow;
        this.timeWindowCellular = timeWindowCellular;
        this.ttl = ttl;
        this.reachability = reachability;
    }
}
